/*
 * A three-span grid layout manager whose canScrollVertically always returns false, so the list
 * never scrolls vertically itself.
 */
package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class PareGridLayoutManager(context: FragmentActivity) : GridLayoutManager(context, 3) {
    public override fun canScrollVertically(): Boolean {
        return false
    }
}
