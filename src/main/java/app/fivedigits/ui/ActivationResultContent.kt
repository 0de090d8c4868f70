/*
 * Renders the activation result inside a box scope. It reads the list state through readState and
 * passes that state's activation result model to ActivationResultUtils, or null when no state is
 * present.
 */
package app.fivedigits.ui

import app.ui.message.ActivationResultUtils
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState

class ActivationResultContent(private val stateHolder: State<FiveDigitsListState?>) {
    @Composable
    fun BoxScope.renderActivationResult() {
        val state = readState(stateHolder)
        // The safe call means a null state still reaches SetActivationResult, with a null model.
        ActivationResultUtils.SetActivationResult(state?.activationResultModel)
    }
}
