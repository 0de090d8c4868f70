/*
 * Sealed set of navigation outcomes the login view can emit, so a when over it can cover every
 * case.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView

import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow

sealed class ZalvaNexFlow {
    data object CloseView: ZalvaNexFlow()
    data object EvvaVexPage: ZalvaNexFlow()
    data object GoBack: ZalvaNexFlow()
    data object RedirectToCalling: ZalvaNexFlow()
    /**
     * isRecovery defaults to false when omitted.
     */
    data class RedirectToFlow(val managerFlow: CIDManagerFlow, val isRecovery: Boolean = false): ZalvaNexFlow()
    data class CreateNewAccount(val msisdn: String): ZalvaNexFlow()
}
