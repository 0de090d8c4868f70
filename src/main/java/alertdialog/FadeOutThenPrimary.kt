/*
 * Fades the shared opacity to 0 over 140 ms and only then runs the optional primary action; a
 * cancelled fade, for example from a second tap, skips it.
 */
package alertdialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class FadeOutThenPrimary(
    private val fade: Animatable<Float, AnimationVector1D>,
    private val data: DialogParams
) {
    suspend fun run() {
        fade.animateTo(0f, animationSpec = tween(140, easing = androidx.compose.animation.core.FastOutSlowInEasing))
        data.primaryAction?.invoke()
    }
}
