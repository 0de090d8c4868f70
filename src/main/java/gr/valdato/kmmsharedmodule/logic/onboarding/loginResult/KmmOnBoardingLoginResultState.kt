/*
 * States of the login-result screen: three describe how the login ended and three request a
 * follow-up flow; all are data-free singletons, so the view can match them exhaustively.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginResult

sealed class KmmOnBoardingLoginResultState {
    object GenericState : KmmOnBoardingLoginResultState()
    object NonDorvovikUserState : KmmOnBoardingLoginResultState()
    object NonWuUserState : KmmOnBoardingLoginResultState()
    object MyDorvovikFlowState : KmmOnBoardingLoginResultState()
    object ThirdPartyFlowState : KmmOnBoardingLoginResultState()
    object LoginAgainFlowState : KmmOnBoardingLoginResultState()
}
