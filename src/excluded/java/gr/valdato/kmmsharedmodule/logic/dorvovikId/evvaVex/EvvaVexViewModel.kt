package gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.KmmCidConfigurationModel
import kotlinx.serialization.Serializable

/**
 * The Dorvovik ID information page: what the ID offers, from the information its opener saves in the
 * Prefs, or, after a successful login or registration, the result with a button that leads on.
 */
class EvvaVexViewModel(
    override val prefs: PrefsClearable? = null,
    private val dorvovikIdManager: DorvovikIdManager? = null
) : BaseViewModel<PrefsClearable, EvvaVexState, EvvaVexFlows>() {
    private val isResult get() = !ViewModelPrefs.loadEvvaVexPrefs()?.activationResultMessage.isNullOrEmpty()

    override fun init() {
        val saved = ViewModelPrefs.loadEvvaVexPrefs()
        updateState {
            EvvaVexState(
                pageTitle = getKmmString(StringResources.evvaVexTitle),
                evvaVexModel = saved?.evvaVexModel,
                activationResultMessage = saved?.activationResultMessage,
                mainButtonText = if (isResult) getKmmString(StringResources.continueButton) else null
            )
        }
    }

    /** Closing the result ends the whole flow; closing the information only leaves the page. */
    fun onCloseClicked() {
        if (isResult) {
            dorvovikIdManager?.resetNotSavedParameters()
            updateFlow(EvvaVexFlows.CloseFlow)
        } else updateFlow(EvvaVexFlows.CloseInfoPage)
    }

    fun onSuccessButtonClicked() {
        updateFlow(EvvaVexFlows.RedirectionAfterSuccess)
    }

    @Serializable
    data class Prefs(
        var evvaVexModel: KmmCidConfigurationModel? = null,
        var activationResultMessage: String? = null
    ) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveEvvaVexPrefs(null)
        }
    }
}
