/*
 * Callback through which the view model pushes each new screen state to its view.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration

interface IKmmDorvovikIdSuccessRegistrationViewModel {
    fun updateKmmDorvovikIdSuccessRegistrationViewModel(state: KmmDorvovikIdSuccessRegistrationState)
}
