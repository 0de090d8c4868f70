/*
 * Fills a lazy row for one category with an empty leading item, then one DiyCategoryLazyItem per
 * model item. Every item gets the same shared state, view model, width list and scroll state.
 */
package diy.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationCategoryModel

class DiyCategoryLazyRowContent(
    private val model: DiyConfigurationCategoryModel?,
    private val visibleCount: Int,
    private val state: DiyMainState,
    private val categoryIndex: Int,
    private val viewModel: DiyMainViewModel,
    private val selectedIndex: SnapshotStateList<Int>,
    private val scrollState: MutableIntState
) {

    fun LazyListScope.renderLazyRow() {
        // Leading item
        item { }

        // Subsequent item blocks rendered in count
        val itemCount = model?.items?.size ?: 0

        // A null model or item list gives a count of 0, so only the empty leading item appears; i
        // counts from 0 within this block, so it matches positions in model.items.
        items(itemCount) { i ->
            DiyCategoryLazyItem(
                visibleCount,
                state,
                categoryIndex,
                model,
                viewModel,
                selectedIndex,
                scrollState
            ).run {
                // A new DiyCategoryLazyItem is built each time this slot composes, and it renders
                // item i.
                renderLazyItem(i)
            }
        }
    }
}
