/*
 * Callback the telephone-login view model uses to push each new state to its view.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone

interface IKmmOnBoardingTelephoneViewModel {
    fun updateState(state: KmmOnBoardingLoginTelephoneState)
}
