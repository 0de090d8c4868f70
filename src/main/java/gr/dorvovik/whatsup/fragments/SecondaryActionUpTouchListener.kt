/*
 * Hides the fragment's scroll view with an animation when the finger lifts. Returning true
 * consumes every event, including ACTION_DOWN, so the matching ACTION_UP is still delivered.
 */
package gr.dorvovik.whatsup.fragments

import android.view.MotionEvent
import android.view.View

class SecondaryActionUpTouchListener(private val fragment: HomeMainFragment) : View.OnTouchListener {
    public override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_UP -> {
                fragment.hideScrollViewAnimated()
            }
        }
        return true
    }
}
