/*
 * Composes the two selection options in a column, in a fixed order. Both options receive the same
 * state snapshot and view model.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel

class CodeSelectionListContent(
    private val state: FiveDigitsListState,
    private val model: FiveDigitsListViewModel
) {

    @Composable
    fun ColumnScope.renderList() {
        // Call order sets the vertical order: select-all above select-with-exception.
        SelectAllItem(state, model)
        SelectWithExceptionItem(state, model)
    }
}
