/*
 * Closed set of states for the login-code screen, assigned one at a time by the view model and
 * forwarded to its delegate. Data states carry the plan and token, a mapped failure reason, or an
 * error wrapper. Objects mark input and navigation steps.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel

public sealed class KmmOnBoardingLoginCodeState {

    data class SuccessState(val phonePlan: String, val token: String) : KmmOnBoardingLoginCodeState()

    data class OnKeyServiceErrorState(val result: LoginErrorResultEnum) : KmmOnBoardingLoginCodeState()

    data class OnServiceErrorState(val error: KmmErrorWrapperModel) : KmmOnBoardingLoginCodeState()

    object BackClickedState : KmmOnBoardingLoginCodeState()

    object EnabledKeyButtonState : KmmOnBoardingLoginCodeState()

    object EmptyCodeState : KmmOnBoardingLoginCodeState()

    object NotEligibleCodeState : KmmOnBoardingLoginCodeState()

    object CheckKeyState : KmmOnBoardingLoginCodeState()
}
