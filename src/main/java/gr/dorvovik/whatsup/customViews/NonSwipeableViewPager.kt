/*
 * A ViewPager whose pages cannot be swiped, since it ignores every touch, and which describes
 * itself to accessibility services as a plain View that cannot scroll.
 */
package gr.dorvovik.whatsup.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

        override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
            event?.className = View::class.java.name
            super.onInitializeAccessibilityEvent(event)
        }

        override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            // These are set after super, so they replace the values the pager filled in;
            // isScrollable false keeps services from offering scroll actions.
            info.className = View::class.java.name
            info.isScrollable = false
        }

        /**
         * Because both touch handlers return false, the pager never claims a gesture, and children
         * still receive their touches.
         */
        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            return false
        }
        override fun onTouchEvent(event: MotionEvent): Boolean {
            return false
        }
    }
