/*
 * Draws one DiyCategoryItem for each configured category that has items. Each item gets a
 * traversal index equal to its position in the full category list.
 */
package diy.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel

class DiyCategoriesColumn(private val state: DiyMainState?, private val model: DiyMainViewModel) {
    @Composable
    fun content(columnModifier: ColumnScope) {
        // A null state, configuration or category list draws nothing. Indexes count skipped
        // categories too: if category 1 is empty, the items drawn get indexes 0 and 2.
        state?.configurationModel?.categories?.forEachIndexed { index, category ->
            // Categories without items are not shown
            if (category.items?.isNotEmpty() == true) {
                DiyCategoryItem(
                    Modifier.semantics { traversalIndex = index.toFloat() },
                    state,
                    index,
                    category,
                    model
                )
            }
        }
    }
}
