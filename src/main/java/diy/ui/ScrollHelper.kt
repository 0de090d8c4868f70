package diy.ui

import androidx.compose.runtime.MutableIntState

/** The DIY category rows' scroll position, kept in a state that the rows read. */
object ScrollHelper {
    fun scrollTo(scrollState: MutableIntState, value: Int) {
        scrollState.intValue = value
    }

    fun firstIndex(scrollState: MutableIntState): Int = scrollState.intValue
}
