package gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.base.getKmmStringWithArgs
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import kotlinx.serialization.Serializable

/**
 * Tells the user that the link for a new password went to the recovery email address.
 */
class CidEmailVerificationViewModel(
    override val prefs: PrefsClearable? = null,
    private val dorvovikIdManager: DorvovikIdManager? = null
) : BaseViewModel<PrefsClearable, CidEmailVerificationState, CidEmailVerificationFlow>() {

    override fun init() {
        updateState {
            CidEmailVerificationState(
                pageTitle = getKmmString(StringResources.cidEmailVerificationTitle),
                descriptionText = getKmmStringWithArgs(
                    StringResources.cidEmailVerificationDescription,
                    ViewModelPrefs.loadCidEmailVerificationPrefs()?.email ?: ""
                )
            )
        }
    }

    fun onBackButtonClicked() {
        updateFlow(CidEmailVerificationFlow.GoBack)
    }

    fun onCloseClick() {
        dorvovikIdManager?.resetNotSavedParameters()
        updateFlow(CidEmailVerificationFlow.CloseFlow)
    }

    @Serializable
    data class Prefs(var email: String? = null) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveCidEmailVerificationPrefs(null)
        }
    }
}
