package gr.dorvovik.whatsup.fragments

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A six-span grid with vertical scrolling turned off.
 */
class BundleInfoLayoutManager(activity: androidx.fragment.app.FragmentActivity) : GridLayoutManager(activity, 6) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
