package app.galsatix.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ui.home.FourthTabFragment
import ui.home.HomeFragment
import ui.home.SearchFragment
import ui.home.ThirdTabFragment

// Behavior 1: only the current fragment is resumed
class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    /**
     * References are filled only when the pager instantiates a page, so each stays null until that
     * page is created.
     */
    private var firstTab: HomeFragment? = null
    private var secondTab: SearchFragment? = null
    private var thirdTab: ThirdTabFragment? = null
    private var fourthTab: FourthTabFragment? = null

    // Number of pages
    override fun getCount(): Int {
        return 4
    }

    // Instantiates the page and keeps a reference to its fragment
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a restored fragment rather than calling getItem, so references are
        // captured here instead of in getItem.
        val createdFragment = super.instantiateItem(container, position) as Fragment

        when (position) {
            0 -> firstTab = createdFragment as HomeFragment
            1 -> secondTab = createdFragment as SearchFragment
            2 -> thirdTab = createdFragment as ThirdTabFragment
            3 -> fourthTab = createdFragment as FourthTabFragment
        }
        return createdFragment
    }

    // Creates the fragment for a page
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return HomeFragment()
            1 -> return SearchFragment()
            2 -> return ThirdTabFragment()
            3 -> return FourthTabFragment()
        }

        // Positions outside 0..3 fall back to a home page; e always reports 4 pages, so this is
        // not reached in normal paging.
        return HomeFragment()
    }
}
