/*
 * Callback the login-result view model uses to push each new state to its view.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginResult

interface IKmmOnBoardingLoginResultViewModel {
    fun updateState(state: KmmOnBoardingLoginResultState)
}
