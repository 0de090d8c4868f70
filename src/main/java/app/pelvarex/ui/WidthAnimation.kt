/*
 * Drives a view's layout width from a start to an end value as the animation runs; call
 * setWidthRange before starting, because both fields default to zero and would hold the width at
 * 0.
 */
package app.pelvarex.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Animates the layout width of [view] between the values given to [setWidthRange]. */
class WidthAnimation(
    private val view: View,
) : Animation() {
    private var startWidth = 0
    private var widthDelta = 0

    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation?,
    ) {
        // For example, start 100 and end 300 give a delta of 200, so at time 0.5 the width becomes
        // 200; requestLayout makes the new width take effect.
        view.layoutParams.width = (startWidth + widthDelta * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true

    fun setWidthRange(
        start: Int,
        end: Int,
    ) {
        startWidth = start
        widthDelta = end - start
    }
}
