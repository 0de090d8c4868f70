/*
 * Renders one lazy-list row by index from the state's code list. Each row is followed by a spacer.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Dimens
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel

class ListItemsContent(
    private val state: FiveDigitsListState?,
    private val viewModel: FiveDigitsListViewModel
) {
    @Composable
    fun LazyItemScope.renderListItem(index: Int) {
        // If the state or the list is null, or the index is out of range, item is null and nothing
        // is drawn.
        val item = state?.codeList?.getOrNull(index)
        if (item != null) {
            CodeItem(model = item, viewModel)
            // The spacer is added only after a real item, so skipped indexes leave no gap.
            Spacer(Modifier.height(Dimens.instance.fineGapWide))
        }
    }
}
