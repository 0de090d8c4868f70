package gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.base.getKmmStringWithArgs
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * The SMS code screen. Opened by a password recovery (its contact saved in the prefs), it checks the recovery
 * code and a right one leads on to the new password. Opened at a flow's start, it first sends a code to the
 * user's number, and a right one leads on to registration (no ID on the number yet) or to the login. The code
 * can be sent again.
 */
class FenvaToViewModel(
    override val prefs: PrefsClearable? = null,
    private val dorvovikIdManager: DorvovikIdManager? = null
) : BaseViewModel<PrefsClearable, FenvaToViewState, FenvaToFlow>(), FenvaToIntents {
    private var otp = ""

    private val isRecovery = ViewModelPrefs.loadFenvaToPrefs()?.recoveryMsisdn != null
    private val recoveryMsisdn get() = ViewModelPrefs.loadFenvaToPrefs()?.recoveryMsisdn ?: dorvovikIdManager?.msisdn

    override fun init() {
        updateState {
            FenvaToViewState(
                pageTitle = getKmmString(StringResources.cidOtpTitle),
                pageDescription = getKmmStringWithArgs(StringResources.zalvaNexOtpDescription, recoveryMsisdn ?: ""),
                mainButtonText = getKmmString(StringResources.continueButton),
                resendButtonText = getKmmString(StringResources.zalvaNexOtpExtraButton)
            )
        }
        if (!isRecovery) onResendClicked()
    }

    override fun onOtpFieldChanged(otpString: String) {
        otp = otpString
        updateState { it?.copy(isEligibleToContinue = otp.length == OTP_LENGTH) }
    }

    override fun onContinueClicked() {
        updateState { it?.copy(isLoading = true) }
        MainScope().launch(Dispatchers.Main) {
            val flow = (if (isRecovery) dorvovikIdManager?.handleFenvaToRecovery(otp) else dorvovikIdManager?.handleCheckUnique(otp)) ?: return@launch
            updateState { it?.copy(isLoading = false) }
            if (flow is CIDManagerFlow.ErrorToInit) showError(flow)
            else updateFlow(FenvaToFlow.RedirectToFlow(flow, recoveryMsisdn))
        }
    }

    /** The countdown stops while a new code is asked for and starts again from the top once it is sent. */
    override fun onResendClicked() {
        updateState { it?.copy(isLoading = true, isTimerRunning = false, isEligibleToContinue = false) }
        MainScope().launch(Dispatchers.Main) {
            val flow = (if (isRecovery) dorvovikIdManager?.handleResendRecovery() else dorvovikIdManager?.handleCheckUnique()) ?: return@launch
            updateState { it?.copy(isLoading = false, isTimerRunning = flow !is CIDManagerFlow.ErrorToInit) }
            if (flow is CIDManagerFlow.ErrorToInit) showError(flow)
        }
    }

    private fun showError(flow: CIDManagerFlow.ErrorToInit) {
        updateState { it?.copy(errorMessage = ErrorInfo(flow.errorTitle, flow.errorMessage)) }
    }

    override fun onCloseClicked() {
        dorvovikIdManager?.resetNotSavedParameters()
        updateFlow(FenvaToFlow.CloseView)
    }

    override fun onDialogDismiss() {
        updateState { it?.copy(errorMessage = null) }
    }

    @Serializable
    data class Prefs(var recoveryMsisdn: String? = null) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveFenvaToPrefs(null)
        }
    }

    companion object {
        const val OTP_LENGTH = 4
    }
}
