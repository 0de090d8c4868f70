/*
 * Composes the five-digits code list: the view model's events go to onFlow, and its state is
 * observed with a default FiveDigitsListState as the argument. That state and the view model build
 * the ScreenContent drawn inside a full-size Column.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListFlow
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListViewModel

/**
 * The five-digits code list: hands the flows to the activity and draws [ScreenContent] from the
 * view model's state.
 */
@Composable
fun FiveDigitsListScreen(
    viewModel: FiveDigitsListViewModel,
    onFlow: (FiveDigitsListFlow) -> Unit,
) {
    viewModel.watchEvents(onFlow)
    val state = viewModel.observeState(FiveDigitsListState())
    Column(modifier = Modifier.fillMaxSize()) {
        // renderScreen is called with ScreenContent as its receiver, inside the Column's content.
        with(ScreenContent(viewModel, state)) { renderScreen() }
    }
}
