/*
 * Turns SIM selection screen actions into KmmSelectionFlowStates values and pushes each one to a
 * weakly held delegate through the state setter. The chosen flow and the view-more flag live in
 * private fields that init resets while it loads the configuration; later intents read those
 * fields to build their states.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection

import gr.valdato.kmmsharedmodule.base.ApiCommunicationHolder
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDobConfigurationModel

import java.lang.ref.WeakReference

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class KmmSelectSimViewModel(override var delegate: WeakReference<IKmmSelectSimViewModel>?) :
    KmmBaseViewModel<IKmmSelectSimViewModel>(), KmmSelectSimFlowIntents {

    private var shouldShowViewMore = false
    private var selectionFlow: SelectionFlowEnum = SelectionFlowEnum.NONE
    private var configurationModel: KmmDobConfigurationModel? = KmmDobConfigurationModel()
    private val json =
        Json { ignoreUnknownKeys = true }

    /**
     * Reports only whether a flow other than NONE is chosen, not which one.
     */
    private fun checkSelection() {
        state = KmmSelectionFlowStates.OptionSelected(selected = selectionFlow != SelectionFlowEnum.NONE)
    }

    private fun initDobConfigurationModel() {
        // Cleared first so that a missing token or a failed decode leaves null in InitState rather
        // than the default model.
        configurationModel = null
        ApiCommunicationHolder.communicationInterface?.accessToken?.let { accessToken ->
            try {
                json.apply {
                    // The access token string is parsed as JSON, and unknown keys are ignored.
                    configurationModel = decodeFromString<KmmDobConfigurationModel>(accessToken)
                }
            } catch (ex: Exception) {
                // ignore it.
            }
        }
    }

    override fun init() {
        selectionFlow = SelectionFlowEnum.NONE
        shouldShowViewMore = false
        initDobConfigurationModel()
        state = KmmSelectionFlowStates.InitState(configurationModel)
    }

    override fun onChoiceClicked(selectionFlow: SelectionFlowEnum) {
        this.selectionFlow = selectionFlow
        checkSelection()
    }

    override fun onViewMoreClicked() {
        // Each click flips the flag, so the first click after init sends shouldShow = true and the
        // second sends false.
        shouldShowViewMore = shouldShowViewMore.not()
        state = KmmSelectionFlowStates.ViewMoreState(shouldShow = shouldShowViewMore)
    }

    override fun onContinueClicked() {
        state = KmmSelectionFlowStates.ContinueWithFlowState(selectedFlow = selectionFlow)
    }

    override fun onCloseClicked() {
        state = KmmSelectionFlowStates.CloseState
    }

    /**
     * The setter forwards every assignment, even a repeated equal value, to the delegate; nothing
     * is sent when the delegate is null or collected.
     */
    var state: KmmSelectionFlowStates = KmmSelectionFlowStates.InitState(null)
        set(value) {
            field = value
            delegate?.get()?.updateSimSelectState(value)
        }
}
