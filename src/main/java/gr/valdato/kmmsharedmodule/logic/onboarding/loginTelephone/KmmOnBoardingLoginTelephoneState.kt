/*
 * States of the telephone-login screen, covering input validity, the key-generation request and
 * its outcome, and navigation away; only the success, error and close states carry data.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.LoginErrorResultEnum

sealed class KmmOnBoardingLoginTelephoneState {
    object EmptyPhoneState : KmmOnBoardingLoginTelephoneState()
    object NotEligiblePhoneState : KmmOnBoardingLoginTelephoneState()
    object ThirdPartyFlowState : KmmOnBoardingLoginTelephoneState()
    /**
     * phone holds the country code plus the entered digits, or an empty string when submit came
     * before any text change.
     */
    data class SuccessState(val phone: String) : KmmOnBoardingLoginTelephoneState()
    data class OnServiceErrorState(val error: KmmErrorWrapperModel) : KmmOnBoardingLoginTelephoneState()
    object RedirectToSIMFlowState : KmmOnBoardingLoginTelephoneState()
    object GenerateKeyState : KmmOnBoardingLoginTelephoneState()
    object EnabledPhoneButtonState : KmmOnBoardingLoginTelephoneState()
    /**
     * Also used for back navigation, which sends LoginErrorResultEnum.CANCEL.
     */
    data class OnCloseServiceErrorState(val result: LoginErrorResultEnum) : KmmOnBoardingLoginTelephoneState()

}
