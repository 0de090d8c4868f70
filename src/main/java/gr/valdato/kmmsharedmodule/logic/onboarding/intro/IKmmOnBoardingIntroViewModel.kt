/*
 * Lets the view model push each new intro state to the view.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.intro

interface IKmmOnBoardingIntroViewModel {
    fun updateState(state: KmmOnBoardingIntroState)
}
