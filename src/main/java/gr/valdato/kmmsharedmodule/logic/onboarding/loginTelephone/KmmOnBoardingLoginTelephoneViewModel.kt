/*
 * Validates the telephone number typed on the login screen and requests a key by SMS for it
 * through the repository, reporting progress and outcome as states. Every assignment to state
 * reaches the view through a weakly held delegate. Text changes store the country-coded number in
 * phone, which the submit path later reads for both the request body and the success state.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiLoginRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmLoginRequest
import gr.valdato.kmmsharedmodule.logic.onboarding.KmmOnBoardingRepository
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.LoginErrorResultEnum
import java.lang.ref.WeakReference

class KmmOnBoardingLoginTelephoneViewModel constructor(
    override var delegate: WeakReference<IKmmOnBoardingTelephoneViewModel>?,
    private var repository: KmmOnBoardingRepository = KmmOnBoardingRepository()
) : KmmBaseViewModel<IKmmOnBoardingTelephoneViewModel>(), KmmOnBoardingLoginTelephoneIntents {

    /**
     * Null until the first text change; after that it always begins with phoneCode.
     */
    private var phone: String? = null

    var state: KmmOnBoardingLoginTelephoneState = KmmOnBoardingLoginTelephoneState.EmptyPhoneState
        set(value) {
            field = value
            // Fires on every assignment; nothing is sent if the delegate or its referent is null.
            delegate?.get()?.updateState(state)
        }

    // region Intents
    override fun onTelephoneTextChanged(phoneNumber: String) {
        phone = phoneCode + phoneNumber
        // Only the raw input length counts: "6912345678" (10 chars) enables the button and sets
        // phone to "306912345678", while 9 or 11 chars, or an empty string, give
        // NotEligiblePhoneState, not EmptyPhoneState.
        state = when (phoneNumber.length) {
            PHONE_NUMBER_LENGTH -> {
                KmmOnBoardingLoginTelephoneState.EnabledPhoneButtonState
            }
            else -> {
                KmmOnBoardingLoginTelephoneState.NotEligiblePhoneState
            }
        }
    }

    override fun onTelephoneButtonClicked() {
        // Set before the request so the view sees the pending state first; the callbacks then
        // overwrite it with success or error.
        state = KmmOnBoardingLoginTelephoneState.GenerateKeyState
        callGenerateKeyService()
    }

    override fun onSimOrderRegisterClicked() {
        state = KmmOnBoardingLoginTelephoneState.RedirectToSIMFlowState
    }

    override fun onBackClicked() {
        state =
            KmmOnBoardingLoginTelephoneState.OnCloseServiceErrorState(LoginErrorResultEnum.CANCEL)
    }
    // endregion

    private fun callGenerateKeyService() {
        // otp is null in this request, so only phone and language carry values.
        val hashedPassword: String? = null
        val body = KmmLoginRequest(
            KmmApiLoginRequestData(
                otp = hashedPassword,
                phone = phone,
                language = ModuleEnvironment.communicationInterface?.getSessionId() ?: "EN"
            )
        )
        repository.generateKeyWithMTSms(
            body,
            {
                state = KmmOnBoardingLoginTelephoneState.SuccessState(phone ?: "")
            },
            {
                state = KmmOnBoardingLoginTelephoneState.OnServiceErrorState(it)
            }
        )
    }
    override fun onThirdPartyFlowClicked() {
        state = KmmOnBoardingLoginTelephoneState.ThirdPartyFlowState
    }

    companion object {
        /**
         * Exact length required of the entered digits, not counting phoneCode.
         */
        private const val PHONE_NUMBER_LENGTH = 10

        // Country calling code prepended to the entered number
        private const val phoneCode = "30"
    }

}
