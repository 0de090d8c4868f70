/*
 * Hides the fragment's banner with an animation when the finger lifts. Returning true consumes
 * every event, including ACTION_DOWN, which keeps the later ACTION_UP arriving.
 */
package gr.dorvovik.whatsup.fragments

import android.view.MotionEvent
import android.view.View

class PrimaryActionUpTouchListener(private val fragment: HomeMainFragment) : View.OnTouchListener {
    public override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_UP -> {
                fragment.hideBannerAnimated()
            }
        }
        return true
    }
}
