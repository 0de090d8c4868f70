package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiValidatePinRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiValidatePinRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.KmmDigitalOnboardingRepository
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.DobErrorCodesEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel

import java.lang.ref.WeakReference

import kotlinx.serialization.json.Json

class KmmOtpRegistrationViewModel(
    override var delegate: WeakReference<IKmmOtpRegistrationViewModel>?,
    private var repository: KmmDigitalOnboardingRepository = KmmDigitalOnboardingRepository()
): KmmBaseViewModel<IKmmOtpRegistrationViewModel>(), KmmOtpRegistrationIntents {

    private val json = Json { ignoreUnknownKeys = true }

    private var currentState: KmmOtpRegistrationState = KmmOtpRegistrationState.CleanState
    private var otpCode: String? = null
    private var phone: String? = null

    fun getState(): KmmOtpRegistrationState {
        return currentState
    }

    private fun callCheckPinService() {
        val request = KmmApiValidatePinRequest(
            KmmApiValidatePinRequestData(
                contact = phone,
                cidPin = otpCode,
                processValue = CID_VALIDATE_PIN_PROCESS
            )
        )
        repository.validatePin(
            request = request,
            completionBlock = { handleSuccessfulResponse(it) },
            errorBlock = {
                setState(KmmOtpRegistrationState.LoadingState(false))
                setState(KmmOtpRegistrationState.OnServiceErrorState(it))
            }
        )
    }

    private fun handleSuccessfulResponse(domainRes: KmmJsonResponse) {
        val cidResponseModel = domainRes.jsonResponse?.let {
            json.decodeFromString(DorvovikIdModel.serializer(), it)
        }

        // A missing body gives an error state here, but execution carries on: the null model then
        // falls to the failure path, and a null message there sets the error state a second time.
        if (cidResponseModel == null) {
            setState(KmmOtpRegistrationState.OnServiceErrorState(KmmErrorWrapperModel()))
        }

        // Success needs both a response code of 0 and a message equal to "ok" in any letter case;
        // a code of 0 with any other message goes to the failure path.
        if (cidResponseModel?.responseCode == SUCCESS_ERROR_CODE && cidResponseModel.responseMessage?.lowercase() == SUCCESS_ERROR_MESSAGE) {
            setState(KmmOtpRegistrationState.SuccessState(cidResponseModel, phone ?: ""))
        } else {
            // A missing model or code is passed as 1, so it can never pass as success.
            handleUnsuccessfulPinValidation(cidResponseModel?.responseCode ?: 1, cidResponseModel?.responseMessage)
        }
        // The loader is hidden only after the result state is set, so the delegate's last update
        // is always LoadingState(false), never the result.
        setState(KmmOtpRegistrationState.LoadingState(false))
    }

    private fun handleUnsuccessfulPinValidation(errorCode: Int, errorMessage: String?) {
        if (errorMessage == null)
            setState(KmmOtpRegistrationState.OnServiceErrorState(KmmErrorWrapperModel()))
        else {
            // The Int code is compared as text with the enum's code; only this match shows the
            // server message to the user, and every other failure becomes a generic service error.
            if (errorCode.toString() == DobErrorCodesEnum.INVALID_TOKEN.errorCode)
                setState(KmmOtpRegistrationState.UnsuccessfulState(errorMessage))
            else
                setState(KmmOtpRegistrationState.OnServiceErrorState(KmmErrorWrapperModel()))
        }
    }

    override fun init(phoneNumber: String) {
        this.phone = phoneNumber
        setState(KmmOtpRegistrationState.CleanState)
    }

    override fun onBackButtonClicked() {
        setState(KmmOtpRegistrationState.BackClickedState)
    }

    override fun onContinueButtonClicked() {
        setState(KmmOtpRegistrationState.LoadingState(true))
        callCheckPinService()
    }

    override fun optUpdate(code: String) {
        this.otpCode = code
        // Only a code of exactly 4 characters enables the button; an empty, shorter or longer code
        // does not.
        setState(if (code.length == KEY_LENGTH) KmmOtpRegistrationState.EnabledKeyButtonState else KmmOtpRegistrationState.NotEligibleCodeState)
    }

    /**
     * The state is stored even when the delegate is null or has been collected, so getState still
     * returns it.
     */
    fun setState(value: KmmOtpRegistrationState) {
        currentState = value
        delegate?.get()?.updateKmmOtpRegistrationState(value)
    }

    companion object {
        const val KEY_LENGTH = 4
        const val CID_VALIDATE_PIN_PROCESS = "CID_VALIDATEPIN"
        const val SUCCESS_ERROR_CODE = 0
        const val SUCCESS_ERROR_MESSAGE = "ok"
    }
}
