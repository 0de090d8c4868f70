/*
 * Lays out every item of a category side by side in a row, each with weight 1 so the row width is
 * split evenly among them. Each item gets a semantics block from SelectedIndexSemantics, which
 * marks it as a traversal group ordered by its 1-based position. TelcoCategoryItem then draws it
 * with the shared state, view model, category index, its own index and the FocusManager held in
 * style.
 */
package diy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationCategoryModel
import androidx.compose.ui.focus.FocusManager

class DiyCategoryItemRow(
    private val model: DiyConfigurationCategoryModel?,
    private val state: DiyMainState,
    private val categoryIndex: Int,
    private val viewModel: DiyMainViewModel,
    private val style: FocusManager
) {

    @Composable
    fun RowScope.renderCategoryItems() {
        // A null model or a null or empty item list draws no items.
        val items = model?.items
        // Items are rendered only when the category has a list
        if (items != null) {
            // Iterate and render each item model
            items.forEachIndexed { idx, itemModel ->

                // Modifier chain for Row items
                val modifier = Modifier
                    .weight(1f) // Each item takes equal weight
                    .semantics(
                        mergeDescendants = false,
                        properties = SelectedIndexSemantics(idx)::applySelectedSemantics,
                    )

                // Main composable call
                TelcoCategoryItem(
                    state,
                    modifier,
                    categoryIndex,
                    idx,
                    itemModel,
                    viewModel,
                    style
                )
            }
        }
    }
}
