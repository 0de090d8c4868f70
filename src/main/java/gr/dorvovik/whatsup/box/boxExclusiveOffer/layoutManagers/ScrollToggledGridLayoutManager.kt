/*
 * Horizontal, non-reversed grid whose horizontal scrolling can be switched off at runtime through
 * setScrollEnabled; vertical scrolling is always disabled.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.layoutManagers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ScrollToggledGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount, HORIZONTAL, false) {
    /**
     * Starts true, so scrolling works until it is disabled.
     */
    private var scrollEnabled: Boolean = true

    fun setScrollEnabled(enabled: Boolean) {
        this.scrollEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean =
        scrollEnabled


    override fun canScrollVertically(): Boolean {
        return false
    }
}
