/*
 * Drives a form for creating an account with a username that is an email or a phone number. It
 * checks the credentials through the repository and, for a username that is not an email, then
 * requests message validation. Every assignment to state is forwarded to the weakly held delegate,
 * so each handler's sequence of state writes reaches the UI in the order written. The flow runs
 * from onContinueButtonClicked to callCheckAvailability, then
 * handleCredentialsAvailabilityResponse, then either the email state or callMessageValidation and
 * its handler. The username stored by updateUsernameValue is read by both requests and by
 * redirectToLogin.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsAvailabilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsAvailabilityRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiMessageValidationRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiMessageValidationRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.KmmDigitalOnboardingRepository
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.DobErrorCodesEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isPhoneNumber
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isValidEmail
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdGenericStatusModel
import kotlinx.serialization.json.Json

import java.lang.ref.WeakReference

class KmmDorvovikIdCreationViewModel(override var delegate: WeakReference<IKmmDorvovikIdCreationViewModel>?, private val repository: KmmDigitalOnboardingRepository = KmmDigitalOnboardingRepository()) :
    KmmBaseViewModel<IKmmDorvovikIdCreationViewModel>(), KmmDorvovikIdCreationIntents {
    /**
     * One decoder, lenient about extra keys, is shared by both response handlers.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * The field is updated even when the delegate is null or already collected; in that case the
     * UI simply receives nothing.
     */
    var state: KmmDorvovikIdCreationState = KmmDorvovikIdCreationState.CleanState
        set(value) {
            field = value
            delegate?.get()?.updateKmmDorvovikIdCreationState(value)
        }

    override fun init() {
        state = KmmDorvovikIdCreationState.CleanState
    }

    /**
     * Holds the last typed value even when validation marked it ERROR, so a later request sends
     * exactly what was typed.
     */
    private var username: String? = null

    companion object {
        const val CID_CREDENTIALS_AVAILABILITY_PROCESS = "CID_CREDENTIALSAVAILABILITY"
        const val CID_MESSAGE_VALIDATION_PROCESS = "CID_MESSAGEVALIDATION"
    }

    override fun onCloseClicked() {
        state = KmmDorvovikIdCreationState.CloseState
    }

    override fun updateUsernameValue(value: String) {
        username = value
        // For example, an empty string gives EMPTY, and "abc" gives ERROR if it is neither an
        // email nor a phone number. A value accepted by either helper gives SUCCESS.
        val txtState: KmmTextFieldStateEnum = when {
            value.isNullOrEmpty() -> KmmTextFieldStateEnum.EMPTY
            !value.isValidEmail() && !value.isPhoneNumber() -> KmmTextFieldStateEnum.ERROR
            else -> KmmTextFieldStateEnum.SUCCESS
        }
        state = KmmDorvovikIdCreationState.IsValidUsernameState(txtState)
    }

    override fun onContinueButtonClicked() {
        state = KmmDorvovikIdCreationState.LoadingState(true)
        callCheckAvailability()
    }

    override fun redirectToLogin() {
        state = KmmDorvovikIdCreationState.RedirectToLoginState(username.orEmpty())
    }

    private fun callCheckAvailability() {
        // Without a stored username no request is sent and no further state is emitted.
        val data = username ?: return
        val credentialsRequestData = KmmApiCredentialsAvailabilityRequestData(
            username = data,
            processValue = CID_CREDENTIALS_AVAILABILITY_PROCESS
        )
        val credentialsAvailabilityRequest = KmmApiCredentialsAvailabilityRequest(credentialsRequestData)
        repository.checkCredentialsAvailability(
            credentialsAvailabilityRequest,
            completionBlock = { response -> handleCredentialsAvailabilityResponse(response) },
            errorBlock = { error -> handleCredentialsAvailabilityError(error) }
        )
    }

    private fun callMessageValidation() {
        val data = username ?: return
        val messageValidationRequestData = KmmApiMessageValidationRequestData(
            contact = data,
            processValue = CID_MESSAGE_VALIDATION_PROCESS
        )
        val messageValidationRequest = KmmApiMessageValidationRequest(messageValidationRequestData)
        repository.messageValidation(
            messageValidationRequest,
            completionBlock = { response -> handleMessageValidationResponse(response) },
            errorBlock = { error -> handleMessageValidationError(error) }
        )
    }

    private fun handleCredentialsAvailabilityError(errorModel: KmmErrorWrapperModel) {
        // Loading is turned off before the error state, so the delegate sees both updates in this
        // order.
        state = KmmDorvovikIdCreationState.LoadingState(false)
        state = KmmDorvovikIdCreationState.CredentialsAvailabilityErrorState(errorModel)
    }

    private fun handleCredentialsAvailabilityResponse(response: KmmJsonResponse) {
        // A body that does not match DorvovikIdGenericStatusModel is treated as a missing body;
        // fields absent from the model are ignored because of ignoreUnknownKeys.
        val availabilityResponse: DorvovikIdGenericStatusModel? = response.jsonResponse?.let {
            runCatching { json.decodeFromString(DorvovikIdGenericStatusModel.serializer(), it) }.getOrNull()
        }

        // A missing or undecodable body produces the error state. Execution then falls through:
        // the success check fails, handleUnsuccessfulResponse is skipped because the model is
        // null, and loading is cleared at the end.
        if (availabilityResponse == null) {
            state = KmmDorvovikIdCreationState.CredentialsAvailabilityErrorState(KmmErrorWrapperModel())
        }

        // The default of 0 only applies when the model is null, and then the value is never used.
        val responseCode = availabilityResponse?.responseCode ?: 0

        // Success requires response code 0 together with an "ok" message
        val isSuccessfulResponse = availabilityResponse != null &&
            availabilityResponse.responseCode == 0 &&
            availabilityResponse.responseMessage?.lowercase() == "ok"

        // For example, code 0 with message "OK" is a success. Code 0 with message "failed", or any
        // nonzero code, goes to handleUnsuccessfulResponse.
        if (isSuccessfulResponse) {
            handleSuccessfulResponse()
        } else {
            if (availabilityResponse != null) {
                handleUnsuccessfulResponse(responseCode)
            }
        }

        // This runs after whichever outcome state was set, and also after a message validation
        // request has just been started from handleSuccessfulResponse.
        state = KmmDorvovikIdCreationState.LoadingState(false)
    }

    private fun handleMessageValidationError(errorModel: KmmErrorWrapperModel) {
        state = KmmDorvovikIdCreationState.LoadingState(false)
        state = KmmDorvovikIdCreationState.MessageValidationErrorState(errorModel)
    }

    private fun handleMessageValidationResponse(response: KmmJsonResponse) {
        // Uses the same lenient decoding and the same code-0-plus-"ok" success rule as the
        // availability handler.
        val availabilityResponse: DorvovikIdGenericStatusModel? = response.jsonResponse?.let {
            runCatching { json.decodeFromString(DorvovikIdGenericStatusModel.serializer(), it) }.getOrNull()
        }

        if (availabilityResponse == null) {
            state = KmmDorvovikIdCreationState.MessageValidationErrorState(KmmErrorWrapperModel())
        }

        val responseCode = availabilityResponse?.responseCode ?: 0

        // Success requires response code 0 together with an "ok" message
        val isSuccessfulResponse = availabilityResponse != null &&
            availabilityResponse.responseCode == 0 &&
            availabilityResponse.responseMessage?.lowercase() == "ok"

        if (isSuccessfulResponse) {
            // The username is passed as phoneNumber, since this request is only started for
            // usernames that failed the email check.
            username?.let { data ->
                state = KmmDorvovikIdCreationState.SuccessfulMessageValidation(phoneNumber = data)
            }
        } else {
            if (availabilityResponse != null) {
                // The server's message is passed along so the UI can show it. A null message
                // becomes an empty string.
                handleUnsuccessfulMessageValidation(responseCode, availabilityResponse.responseMessage.orEmpty())
            }
        }

        state = KmmDorvovikIdCreationState.LoadingState(false)
    }

    private fun handleSuccessfulResponse() {
        // An email username finishes here with its own state. Any other username needs message
        // validation first.
        if (username.isValidEmail()) {
            username?.let { data ->
                state = KmmDorvovikIdCreationState.ProceedToFlowWithEmail(email = data)
            }
        } else {
            callMessageValidation()
        }
    }

    private fun handleUnsuccessfulResponse(responseCode: Int) {
        // The numeric code is compared as a string against the enum's errorCode values. Any of the
        // three "exists" codes means the credentials are taken. Every other code becomes a generic
        // availability error.
        state = when (responseCode.toString()) {
            DobErrorCodesEnum.EMAIL_EXISTS.errorCode,
            DobErrorCodesEnum.USERNAME_EXISTS.errorCode,
            DobErrorCodesEnum.USERNAME_EMAIL_EXISTS.errorCode -> KmmDorvovikIdCreationState.UnavailableCredentialState
            else -> KmmDorvovikIdCreationState.CredentialsAvailabilityErrorState(KmmErrorWrapperModel())
        }
    }

    private fun handleUnsuccessfulMessageValidation(errorCode: Int, errorMessage: String) {
        // Only the limit and sending-failure codes carry the server message to the UI. Any other
        // code becomes a generic message validation error.
        state = when (errorCode.toString()) {
            DobErrorCodesEnum.LIMIT_REACHED.errorCode,
            DobErrorCodesEnum.ERROR_SENDING_EMAIL_SMS.errorCode-> KmmDorvovikIdCreationState.UnsuccessfulMessageValidation(errorMessage)
            else -> KmmDorvovikIdCreationState.MessageValidationErrorState(KmmErrorWrapperModel())
        }
    }
}
