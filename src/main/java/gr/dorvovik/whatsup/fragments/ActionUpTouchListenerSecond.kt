/*
 * Calls onRefreshRequested2 on the home fragment when a touch is lifted.
 */
package gr.dorvovik.whatsup.fragments

import android.view.MotionEvent
import android.view.View

class ActionUpTouchListenerSecond(private val fragment: HomeMainFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                run {
                    fragment.onRefreshRequested2()
                }
            }
        }
        // Returns true for all actions, so no other touch handling runs.
        return true
    }
}
