/*
 * Receives each login-code state the view model assigns, for display.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

public interface IKmmOnBoardingLoginCodeViewModel {

    public fun updateState(state: KmmOnBoardingLoginCodeState)
}
