/*
 * Closed set of states that the success-registration view model pushes to its delegate, covering
 * the initial screen, the loader, errors and the two redirects.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel

sealed class KmmDorvovikIdSuccessRegistrationState {

    /**
     * isFromEmail is set to the negation of whether the user name counts as a phone number.
     */
    data class InitiateState(val isFromEmail: Boolean) : KmmDorvovikIdSuccessRegistrationState()
    data class LoadingState(val shouldShowLoader: Boolean) : KmmDorvovikIdSuccessRegistrationState()
    data class ErrorState(val error: KmmErrorWrapperModel) : KmmDorvovikIdSuccessRegistrationState()
    data class RedirectWebViewForOrderState(val model: DorvovikIdModel) : KmmDorvovikIdSuccessRegistrationState()
    object RedirectToLoginState : KmmDorvovikIdSuccessRegistrationState()
    object CloseState : KmmDorvovikIdSuccessRegistrationState()
}
