/*
 * Defines the states the OTP registration view model emits. Singleton objects stand for states
 * that carry no data. Data classes carry the decoded response and username on success, whether the
 * loader shows, a message for the user, or a service error wrapper.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel

open class KmmOtpRegistrationState {
    object CleanState: KmmOtpRegistrationState()
    object BackClickedState: KmmOtpRegistrationState()
    object NotEligibleCodeState: KmmOtpRegistrationState()
    object EnabledKeyButtonState: KmmOtpRegistrationState()
    data class SuccessState(val dorvovikIdModel: DorvovikIdModel, val username: String): KmmOtpRegistrationState()
    data class LoadingState(val shouldShowLoader: Boolean): KmmOtpRegistrationState()
    data class UnsuccessfulState(val message: String): KmmOtpRegistrationState()
    data class OnServiceErrorState(val error: KmmErrorWrapperModel): KmmOtpRegistrationState()
}
