package gr.dorvovik.whatsup.fragments

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A three-span grid with vertical scrolling turned off.
 */
class PareSectionLayoutManager(activity: androidx.fragment.app.FragmentActivity) : GridLayoutManager(activity, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
