/*
 * Reports every single tap-up as handled, so the chat button's GestureDetector returns true for
 * taps.
 */
package app.chat.util

import android.view.GestureDetector
import android.view.MotionEvent

internal class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
