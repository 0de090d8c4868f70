/*
 * A six-span grid layout manager whose canScrollVertically always returns false, so the list never
 * scrolls vertically itself.
 */
package gr.dorvovik.whatsup.fragments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class BundleGridLayoutManager(context: FragmentActivity) : GridLayoutManager(context, 6) {
    public override fun canScrollVertically(): Boolean {
        return false
    }
}
