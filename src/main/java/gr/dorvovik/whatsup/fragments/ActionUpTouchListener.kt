/*
 * Calls onConnectRequested on the home fragment when a touch ends.
 */
package gr.dorvovik.whatsup.fragments

import android.view.MotionEvent
import android.view.View

class ActionUpTouchListener(private val fragment: HomeMainFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                run {
                    fragment.onConnectRequested()
                }
            }
        }
        // Every event is consumed, so the view runs no other touch handling.
        return true
    }
}
