/*
 * Drives the login-code step: it stores the phone number and typed code, allows submission only
 * for a six-character code, sends both to the repository and turns the reply into a state. Every
 * assignment to state is pushed to the delegate. The flow is init, then text changes, then the
 * button, and the response or error block sets the final state. Phone and code stay null until
 * init and the first text change, and are sent as they are.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginCode

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiLoginRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmLoginRequest
import gr.valdato.kmmsharedmodule.logic.onboarding.KmmOnBoardingRepository
import java.lang.ref.WeakReference

public class KmmOnBoardingLoginCodeViewModel constructor(
    override var delegate: WeakReference<IKmmOnBoardingLoginCodeViewModel>?,
    private val repository: KmmOnBoardingRepository = KmmOnBoardingRepository()
) : KmmBaseViewModel<IKmmOnBoardingLoginCodeViewModel>(), KmmOnBoardingLoginCodeIntents {

    companion object {
        private const val KEY_LENGTH = 6
    }

    /**
     * The setter notifies the delegate on every write, even when the value is unchanged. If the
     * weak reference is null or its target was collected, only the field changes.
     */
    var state: KmmOnBoardingLoginCodeState = KmmOnBoardingLoginCodeState.EmptyCodeState
        set(value) {
            field = value
            delegate?.get()?.updateState(value)
        }
    private var phone: String? = null
    private var otp: String? = null

    override fun init(phoneNumber: String) {
        phone = phoneNumber
        state = KmmOnBoardingLoginCodeState.EmptyCodeState
    }

    override fun onKeyTextChanged(key: String) {
        otp = key

        // Only exactly six characters enable the button; for example, "12345" or "1234567" give
        // NotEligibleCodeState.
        state = if (key.length == KEY_LENGTH) {
            KmmOnBoardingLoginCodeState.EnabledKeyButtonState
        } else {
            KmmOnBoardingLoginCodeState.NotEligibleCodeState
        }
    }

    override fun onKeyButtonClicked() {
        // CheckKeyState is published before the request starts.
        state = KmmOnBoardingLoginCodeState.CheckKeyState
        callCheckKeyService()
    }

    private fun callCheckKeyService() {
        val loginData = KmmApiLoginRequestData(
            phone = phone,
            otp = otp,
            language = ModuleEnvironment.communicationInterface?.getSessionId() ?: "EN"
        )
        val loginReq = KmmLoginRequest(requestBody = loginData)

        repository.checkKeyFromMTSms(
            loginReq,
            completionBlock = { response ->
                state = if (userIsEligiblePhonePlan(response.phonePlan ?: "")) {
                    KmmOnBoardingLoginCodeState.SuccessState(
                        phonePlan = response.phonePlan ?: "",
                        token = response.token ?: ""
                    )
                } else {
                    KmmOnBoardingLoginCodeState.OnKeyServiceErrorState(
                        result = LoginErrorResultEnum.NON_WU
                    )
                }
            },
            errorBlock = { error ->
                decideFlowResult(error)
            }
        )
    }

    override fun onBackClicked() {
        state = KmmOnBoardingLoginCodeState.BackClickedState
    }

    private fun decideFlowResult(error: KmmErrorWrapperModel) {
        // Only the exact message "AUTERR02" maps to NON_DORVOVIK; a null apiError or any other
        // message becomes CANCEL.
        state = when (error.apiError?.message) {
            "AUTERR02" -> {
                KmmOnBoardingLoginCodeState.OnKeyServiceErrorState(
                    result = LoginErrorResultEnum.NON_DORVOVIK
                )
            }
            else -> {
                KmmOnBoardingLoginCodeState.OnKeyServiceErrorState(
                    result = LoginErrorResultEnum.CANCEL
                )
            }
        }
    }

    /**
     * True only when the plan equals the code string of one of the three enum entries exactly.
     */
    private fun userIsEligiblePhonePlan(phonePlan: String): Boolean {
        return (
            phonePlan == WhatsUpPhonePlanEnum.WHATS_UP.phonePlan ||
                phonePlan == WhatsUpPhonePlanEnum.IOTG.phonePlan ||
                phonePlan == WhatsUpPhonePlanEnum.KS.phonePlan
            )
    }
}
