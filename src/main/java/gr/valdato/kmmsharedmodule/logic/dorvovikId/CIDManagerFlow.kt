package gr.valdato.kmmsharedmodule.logic.dorvovikId

/**
 * Where a step of the Dorvovik ID flow leads, as DorvovikIdManager answers it to the CID screens.
 */
sealed class CIDManagerFlow {
    data class ErrorToInit(val errorTitle: String? = null, val errorMessage: String? = null) : CIDManagerFlow()
    data object RestartCidFlow : CIDManagerFlow()
    data object InitCIDReg : CIDManagerFlow()
    data object InitCIDSelectRecovery : CIDManagerFlow()
    data object MsisdnRecoverySent : CIDManagerFlow()
    data object EmailRecoverySent : CIDManagerFlow()
    data object NewPassword : CIDManagerFlow()
    data object NoRecoveryData : CIDManagerFlow()
    data object PasswordChangedSuccessfully : CIDManagerFlow()
    data object SuccessfulLogin : CIDManagerFlow()
    data object SuccessfulRegistration : CIDManagerFlow()
}
