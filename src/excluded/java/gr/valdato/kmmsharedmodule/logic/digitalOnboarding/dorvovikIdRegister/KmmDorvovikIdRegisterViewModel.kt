package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiDorvovikIdRegisterRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiDorvovikIdRegisterRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.KmmDigitalOnboardingRepository
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.DobErrorCodesEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isPhoneNumber
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isValidPassword
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isWithoutNumbersAndSpecialCharacters
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel
import kotlinx.serialization.json.Json
import java.lang.ref.WeakReference

class KmmDorvovikIdRegisterViewModel(
    override var delegate: WeakReference<IKmmDorvovikIdRegisterViewModel>?,
    private val repository: KmmDigitalOnboardingRepository = KmmDigitalOnboardingRepository()
) : KmmBaseViewModel<IKmmDorvovikIdRegisterViewModel>(), KmmDorvovikIdRegisterIntents {

    companion object {
        const val SUCCESS_ERROR_CODE = 0
        const val SUCCESS_ERROR_MESSAGE_CURRENT = "ok"
        const val SUCCESS_ERROR_MESSAGE_CHANGE = "success"
        const val CID_REGISTER_PROCESS = "CID_REGISTER"
    }

    /**
     * Unknown keys in the server response are ignored, so extra fields do not cause decoding to
     * fail.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private var weakDelegate = delegate
    private var firstname: String? = null
    private var password: String? = null
    private var surname: String? = null
    private var usernameValue: String? = null
    private var xAuthTokenValue: String? = null

    /**
     * The initializer runs before init, so usernameValue is still null here and the first state
     * always holds an empty username.
     */
    var state: KmmDorvovikIdRegisterState = KmmDorvovikIdRegisterState.CleanState(usernameValue.orEmpty())
        set(value) {
            field = value
            delegate?.get()?.updateKmmDorvovikIdRegisterState(value)
        }

    override fun init(username: String, xAuthToken: String) {
        usernameValue = username
        // A null or empty token leaves any earlier token in place rather than clearing it.
        if (!xAuthToken.isNullOrEmpty()) {
            xAuthTokenValue = xAuthToken
        }
        state = KmmDorvovikIdRegisterState.CleanState(username = username)
    }

    override fun onCloseClicked() {
        state = KmmDorvovikIdRegisterState.CloseState
    }

    override fun onNextClicked() {
        callRegisterService()
    }

    override fun updateNameValue(nameValue: String) {
        firstname = nameValue
        state = KmmDorvovikIdRegisterState.NameFieldState(when {
            nameValue.isNullOrEmpty() -> KmmTextFieldStateEnum.EMPTY
            nameValue.isWithoutNumbersAndSpecialCharacters() -> KmmTextFieldStateEnum.SUCCESS
            else -> KmmTextFieldStateEnum.ERROR
        })
        checkValidity()
    }

    override fun updatePasswordValue(passwordValue: String) {
        password = passwordValue
        state = KmmDorvovikIdRegisterState.PasswordFieldState(when {
            passwordValue.isNullOrEmpty() -> KmmTextFieldStateEnum.EMPTY
            passwordValue.isValidPassword() -> KmmTextFieldStateEnum.SUCCESS
            else -> KmmTextFieldStateEnum.ERROR
        })
        checkValidity()
    }

    override fun updateSurnameValue(surnameValue: String) {
        surname = surnameValue
        state = KmmDorvovikIdRegisterState.SurnameFieldState(when {
            surnameValue.isNullOrEmpty() -> KmmTextFieldStateEnum.EMPTY
            surnameValue.isWithoutNumbersAndSpecialCharacters() -> KmmTextFieldStateEnum.SUCCESS
            else -> KmmTextFieldStateEnum.ERROR
        })
        checkValidity()
    }

    private fun callRegisterService() {
        state = KmmDorvovikIdRegisterState.LoadingState(true)
        // A username that is not a phone number is sent with an empty xAuthToken, and the success
        // state then carries a null userId, even if init received a token.
        if (!usernameValue.isPhoneNumber()) {
            xAuthTokenValue = null
        }
        val registerRequest = KmmApiDorvovikIdRegisterRequest(
            requestBody = KmmApiDorvovikIdRegisterRequestData(
                username = usernameValue.orEmpty(),
                password = password.orEmpty(),
                firstname = firstname.orEmpty(),
                lastname = surname.orEmpty(),
                xAuthToken = xAuthTokenValue.orEmpty(),
                processValue = CID_REGISTER_PROCESS,
            ),
        )
        repository.registerDorvovikId(
            request = registerRequest,
            completionBlock = { jsonResponse ->
                handleSuccessfulResponse(jsonResponse = jsonResponse)
            },
            errorBlock = { error ->
                state = KmmDorvovikIdRegisterState.LoadingState(false)
                state = KmmDorvovikIdRegisterState.ServiceErrorState(errorModel = error)
            },
        )
    }

    /**
     * All three fields must pass together. The username is not checked here, and each field update
     * emits its own field state before this combined state.
     */
    private fun checkValidity() {
        val isValid = (
            firstname.isWithoutNumbersAndSpecialCharacters() &&
                surname.isWithoutNumbersAndSpecialCharacters() &&
                password.isValidPassword()
            )
        state = KmmDorvovikIdRegisterState.ValidatedFieldsState(fieldsAreValid = isValid)
    }

    private fun handleSuccessfulResponse(jsonResponse: KmmJsonResponse) {
        val registerModel = jsonResponse.jsonResponse?.let { response ->
            json.decodeFromString(
                deserializer = DorvovikIdModel.serializer(),
                string = response,
            )
        }
        // There is no early return here, so a missing body emits a service error and then also
        // passes through the when below. A null code fails the success check, so a second service
        // error follows.
        if (registerModel == null) {
            state = KmmDorvovikIdRegisterState.ServiceErrorState(errorModel = KmmErrorWrapperModel())
        }
        when {
            isSuccessfulResponse(registerModel?.responseCode, registerModel?.responseMessage) -> {
                state = KmmDorvovikIdRegisterState.SuccessfulRegistrationState(
                    username = usernameValue.orEmpty(),
                    token = xAuthTokenValue,
                    password = password,
                )
            }
            else -> handleUnsuccessfulResponseCase(
                registerModel?.responseCode?.toString(),
                registerModel?.responseMessage,
            )
        }
        // Loading is switched off only after the result state has been emitted, unlike the failure
        // path, which switches it off first.
        state = KmmDorvovikIdRegisterState.LoadingState(false)
    }

    private fun handleUnsuccessfulResponseCase(errorCode: String?, errorMessage: String?) {
        // Only the password-violation code shows the server message to the user. Every other code,
        // including null, becomes a generic service error.
        state = if (!errorCode.isNullOrEmpty() &&
            errorCode == DobErrorCodesEnum.PASSWORD_VIOLATION.errorCode
        ) {
            KmmDorvovikIdRegisterState.UnsuccessfulRegistrationState(errorMessage = errorMessage.orEmpty())
        } else KmmDorvovikIdRegisterState.ServiceErrorState(errorModel = KmmErrorWrapperModel())
    }

    /**
     * Success needs code 0 together with "ok" or "success", compared case-insensitively. For
     * example, code 0 with "OK" passes, but code 0 with "done" falls to the unsuccessful path.
     */
    private fun isSuccessfulResponse(responseCode: Int?, responseMessage: String?): Boolean = responseCode == SUCCESS_ERROR_CODE &&
        (
            (responseMessage?.lowercase() == SUCCESS_ERROR_MESSAGE_CURRENT) ||
                (responseMessage?.lowercase() == SUCCESS_ERROR_MESSAGE_CHANGE)
            )
}
