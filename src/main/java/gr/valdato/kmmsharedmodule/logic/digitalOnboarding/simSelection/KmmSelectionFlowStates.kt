/*
 * Lists every state the SIM selection view model can publish, and a view branches on the subtype.
 * InitState carries a configuration that may be null, and OptionSelected says only whether
 * anything is chosen.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection

import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDobConfigurationModel

sealed class KmmSelectionFlowStates {
    data class InitState(val dobConfigurationModel: KmmDobConfigurationModel?) : KmmSelectionFlowStates()
    data class OptionSelected(val selected: Boolean) : KmmSelectionFlowStates()
    data class ContinueWithFlowState(val selectedFlow: SelectionFlowEnum) : KmmSelectionFlowStates()
    data class ViewMoreState(val shouldShow: Boolean) :
        KmmSelectionFlowStates()

    object CloseState : KmmSelectionFlowStates()
}
