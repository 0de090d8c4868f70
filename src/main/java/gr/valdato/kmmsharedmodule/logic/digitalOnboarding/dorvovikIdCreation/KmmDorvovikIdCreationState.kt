/*
 * Lists every state the ID creation screen can be given, one at a time, through
 * IKmmDorvovikIdCreationViewModel.updateKmmDorvovikIdCreationState. Because the class is sealed, a
 * when over it can cover all cases without an else branch.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum

sealed class KmmDorvovikIdCreationState {
    object CleanState : KmmDorvovikIdCreationState()
    /**
     * One state type both shows and hides the loader, chosen by the flag.
     */
    data class LoadingState(val shouldShowLoader: Boolean) : KmmDorvovikIdCreationState()
    data class IsValidUsernameState(val textFieldState: KmmTextFieldStateEnum) : KmmDorvovikIdCreationState()
    object UnavailableCredentialState : KmmDorvovikIdCreationState()
    /**
     * Carries the existing user name along with the redirect to login.
     */
    data class RedirectToLoginState(val existingUserName: String) : KmmDorvovikIdCreationState()
    object CloseState : KmmDorvovikIdCreationState()
    data class MessageValidationErrorState(val error: KmmErrorWrapperModel) :
        KmmDorvovikIdCreationState()

    /**
     * Kept separate from MessageValidationErrorState, so the screen can tell which step produced
     * the error.
     */
    data class CredentialsAvailabilityErrorState(val error: KmmErrorWrapperModel) :
        KmmDorvovikIdCreationState()

    data class SuccessfulMessageValidation(val phoneNumber: String) : KmmDorvovikIdCreationState()
    data class UnsuccessfulMessageValidation(val errorMessage: String) :
        KmmDorvovikIdCreationState()

    data class ProceedToFlowWithEmail(val email: String) : KmmDorvovikIdCreationState()
}
