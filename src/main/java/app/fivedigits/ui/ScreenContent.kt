/*
 * Chooses the screen body from the current list state. An activation result takes over the whole
 * screen. Otherwise the main content is shown.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel
import ui.containers.RADDBox

class ScreenContent(
    private val viewModel: FiveDigitsListViewModel,
    private val stateHolder: State<FiveDigitsListState?>
) {
    @Composable
    fun ColumnScope.renderScreen() {
        val state = readState(stateHolder)

        // A non-null activation result model always wins over the main list, so the list is hidden
        // while a result is displayed.
        when {
            // RADDBox supplies the BoxScope that renderActivationResult needs as its receiver.
            state?.activationResultModel != null -> RADDBox {
                with(ActivationResultContent(stateHolder)) { renderActivationResult() }
            }

            else -> showMainContent(
                state = readState(stateHolder),
                viewModel = viewModel
            )
        }
    }
}
