/*
 * Callback through which the view model pushes each new state to its screen.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration

interface IKmmOtpRegistrationViewModel {
    fun updateKmmOtpRegistrationState(state: KmmOtpRegistrationState)
}
