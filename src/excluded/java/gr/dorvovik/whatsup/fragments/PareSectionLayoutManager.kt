package gr.dorvovik.whatsup.fragments

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A three-span grid with M() fixed to return false.
 */
class PareSectionLayoutManager(activity: androidx.fragment.app.FragmentActivity) : GridLayoutManager(activity, 3) {
    override fun M(): Boolean {
        return false
    }
}
