/*
 * Defines the closed set of navigation outcomes a multi-select screen can emit, so a
 * when-expression over them can be exhaustive without an else branch.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView

import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow

sealed class CidMultiSelectFlow{
    data class CloseView(val isRecovery: Boolean): CidMultiSelectFlow()
    data object EvvaVexPage : CidMultiSelectFlow()

    data class CreateNewAccount(val msisdn: String) : CidMultiSelectFlow()

    data class ContinueToLogin(val username: String, val isMsisdn: Boolean) : CidMultiSelectFlow()

    /**
     * Pairs the CIDManagerFlow to switch into with the username it should start from.
     */
    data class RedirectToRecoveryFlow(val recoveryFlow: CIDManagerFlow, val username: String) : CidMultiSelectFlow()
}
