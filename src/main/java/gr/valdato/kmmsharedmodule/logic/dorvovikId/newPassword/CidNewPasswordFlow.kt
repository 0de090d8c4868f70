/*
 * Two navigation outcomes that end the new-password flow: go back to login, or close the flow
 * completely.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword

sealed class CidNewPasswordFlow {

    data object ReturnToLogin : CidNewPasswordFlow()

    data object CloseFlowCompletely : CidNewPasswordFlow()
}
