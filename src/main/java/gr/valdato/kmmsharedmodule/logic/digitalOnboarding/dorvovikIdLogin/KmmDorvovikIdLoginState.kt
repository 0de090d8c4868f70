/*
 * Lists every state the login screen can be told to show. The singleton objects carry no data,
 * while the loading, error and successful-login states carry a flag, an error wrapper or decoded
 * user data.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel

sealed class KmmDorvovikIdLoginState {
    object CleanState: KmmDorvovikIdLoginState()
    object CloseState: KmmDorvovikIdLoginState()
    /**
     * FieldsValidState means both fields are non-empty, and FieldInvalidState means either one is
     * null or empty.
     */
    object FieldsValidState: KmmDorvovikIdLoginState()
    object FieldInvalidState: KmmDorvovikIdLoginState()
    data class LoadingState(val shouldShowLoading: Boolean): KmmDorvovikIdLoginState()
    data class ErrorState(val error: KmmErrorWrapperModel) : KmmDorvovikIdLoginState()
    object RedirectToIdCreationState: KmmDorvovikIdLoginState()
    object RedirectToWhatIDIsState: KmmDorvovikIdLoginState()
    object RememberPasswordState: KmmDorvovikIdLoginState()
    data class SuccessfulLoginState(val dorvovikUserInfo: DorvovikIdModel): KmmDorvovikIdLoginState()
    object UnsuccessfulLoginState: KmmDorvovikIdLoginState()
}
