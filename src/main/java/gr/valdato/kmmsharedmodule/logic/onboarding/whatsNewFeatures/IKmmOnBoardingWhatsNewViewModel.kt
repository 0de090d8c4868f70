/*
 * Receives each new state that the What's new view model assigns, pushed from its state setter.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures

interface IKmmOnBoardingWhatsNewViewModel {

    fun updateState(state: KmmOnBoardingWhatsNewState)
}
