/*
 * Shows the activation result by passing the state's activationResultModel to
 * ActivationResultUtils.SetActivationResult.
 */
package diy.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.ui.message.ActivationResultUtils
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState

class ActivationResultBox(private val state: DiyMainState) {
    @Composable
    fun content(boxModifier: BoxScope) {
        // The state is fixed at construction, so showing a newer state needs a new instance.
        ActivationResultUtils.SetActivationResult(state.activationResultModel)
    }
}
