package gr.dorvovik.whatsup.fragments

import androidx.recyclerview.widget.GridLayoutManager

/**
 * A six-span grid with M() fixed to return false.
 */
class BundleInfoLayoutManager(activity: androidx.fragment.app.FragmentActivity) : GridLayoutManager(activity, 6) {
    override fun M(): Boolean {
        return false
    }
}
