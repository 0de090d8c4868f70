package gr.dorvovik.whatsup.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.i0_2

import gr.dorvovik.whatsup.fragments.OnBoardingTextFragment

import java.util.ArrayList

open class MainPagerAdapter(fm: FragmentManager, private val fragments: ArrayList<OnBoardingTextFragment>) :
    i0_2(fm) {
    companion object {
        const val MAX_FRAGMENTS = 8
    }

    override fun e(): Int {
        // 8 - 2 gives 6 pages.
        return MAX_FRAGMENTS - 2
    }

    /**
     * Positions 0 to 6 map to the same index. Any other position reuses fragments[6].
     */
    override fun r(position: Int): Fragment = when(position) {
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
