/*
 * Serves three pre-built fragments to a pager in a fixed order: store at page 0, home at page 1
 * and moments at page 2.
 */
package gr.dorvovik.whatsup.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class MainPagerAdapter2 (fm: FragmentManager, private val storeFragment: Fragment, private val homeFragment: Fragment,  private val momentsFragment: Fragment) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 3
    }

    /**
     * A position outside 0 to 2 returns the home fragment instead of throwing.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> storeFragment
            1 -> homeFragment
            2 -> momentsFragment
            else -> homeFragment
        }
    }
}
