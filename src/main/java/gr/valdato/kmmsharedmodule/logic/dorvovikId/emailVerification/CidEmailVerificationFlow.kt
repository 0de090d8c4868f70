/*
 * Exits of the email verification screen: close the flow or go back.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.emailVerification

sealed class CidEmailVerificationFlow {
    data object CloseFlow : CidEmailVerificationFlow()
    data object GoBack : CidEmailVerificationFlow()
}
