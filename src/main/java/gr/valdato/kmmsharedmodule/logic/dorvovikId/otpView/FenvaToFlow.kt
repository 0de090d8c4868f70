/*
 * Navigation outcomes of the OTP view: close it, or hand off to another manager flow with an
 * optional recovery MSISDN.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView

import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow

sealed class FenvaToFlow {
    data object CloseView: FenvaToFlow()

    data class RedirectToFlow(
        val managerFlow: CIDManagerFlow,
        val recoveryMsisdn: String?
    ): FenvaToFlow()
}
