/*
 * Feeds a fixed set of onboarding text fragments to a view pager, one fragment per page, taken
 * from the list passed in.
 */
package gr.dorvovik.whatsup.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import gr.dorvovik.whatsup.fragments.OnBoardingTextFragment

import java.util.ArrayList

open class MainPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<OnBoardingTextFragment>) :
    FragmentPagerAdapter(fm) {
    companion object {
        const val MAX_FRAGMENTS = 8
    }

    override fun getCount(): Int {
        // 8 - 2 gives six pages, so getItem is asked for positions 0 to 5 and the list needs at
        // least six fragments.
        return MAX_FRAGMENTS - 2
    }

    override fun getItem(position: Int): Fragment = when(position) {
        0 ->
            fragments[0]
        1 ->
            fragments[1]
        2 ->
            fragments[2]
        3 ->
            fragments[3]
        4 ->
            fragments[4]
        5 ->
            fragments[5]
        6 ->
            fragments[6]
        else ->
            fragments[6]
    }
}
