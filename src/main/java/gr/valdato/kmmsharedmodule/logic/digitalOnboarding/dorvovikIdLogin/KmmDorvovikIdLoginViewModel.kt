/*
 * Keeps the typed username and password, turns each user action into a KmmDorvovikIdLoginState,
 * and pushes every state to a weakly held delegate through the state setter. Field edits re-run
 * the validity check. The connect action sends the credentials through the repository and turns
 * the decoded reply into a success, failed-login or error state. Every reply path ends by setting
 * LoadingState(false), so the delegate has to act on each state as it arrives instead of reading
 * state afterwards.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.KmmDigitalOnboardingRepository
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.DobErrorCodesEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel

import java.lang.ref.WeakReference
import java.util.Locale

import kotlinx.serialization.json.Json

class KmmDorvovikIdLoginViewModel(override var delegate: WeakReference<IKmmDorvovikIdLoginViewModel>?,
                                 private var repository: KmmDigitalOnboardingRepository = KmmDigitalOnboardingRepository(),
    ): KmmBaseViewModel<IKmmDorvovikIdLoginViewModel>(), KmmDorvovikIdLoginIntents {


    //userInfo
    private var username: String? = null
    private var userPassword: String? = null



    /**
     * Every assignment is forwarded to the delegate, even one equal to the current value, so
     * assigning twice sends two updates.
     */
    var state: KmmDorvovikIdLoginState = KmmDorvovikIdLoginState.CleanState
    set(value) {
        field = value
        // If the delegate is null or its referent was collected, the new state is only stored.
        delegate?.get()?.updateKmmDorvovikIdLoginState(value)
    }


    override fun init() {
        state = KmmDorvovikIdLoginState.CleanState
    }

    override fun onCloseClicked() {
        state = KmmDorvovikIdLoginState.CloseState
    }

    override fun onConnectionClicked() {
        state = KmmDorvovikIdLoginState.LoadingState(true)
        // Null fields become empty strings, so a null or empty username or password skips the
        // request, and no further state is set here.
        val userName = username ?: ""
        val userPass = userPassword ?: ""
        if (userName.isNotEmpty() && userPass.isNotEmpty()) {
            val credentialsModel = KmmApiCredentialsRequest(
                    requestBody = KmmApiCredentialsRequestData(username = userName,
                            password = userPass,
                            processValue = CREDENTIALS_REQUEST_PROCESS)
            )
            // On failure, loading is turned off before ErrorState is set. The success path does
            // the opposite: it sets the outcome first and turns loading off last.
            repository.requestCredentials(request = credentialsModel, { dorvovikData ->
                handleSuccessfulResponse(dorvovikData)
            }, {error ->
                state = KmmDorvovikIdLoginState.LoadingState(false)
                handleError(error)
            })
        }
    }

    override fun onCreateDorvovikIdClicked() {
        state = KmmDorvovikIdLoginState.RedirectToIdCreationState
    }

    override fun onWhatDorvovikIdIsClicked() {
        state = KmmDorvovikIdLoginState.RedirectToWhatIDIsState
    }

    override fun rememberPasswordClicked() {
        state = KmmDorvovikIdLoginState.RememberPasswordState
    }

    override fun updatePasswordValue(passwordValue: String?) {
        userPassword = passwordValue
        checkValidity()
    }

    override fun updateUsernameValue(usernameValue: String?) {
        username = usernameValue
        checkValidity()
    }

    /**
     * Runs after every field edit. For example, username "jo" with a null password gives
     * FieldInvalidState, and typing any password then gives FieldsValidState.
     */
    private fun checkValidity() {
        state = when {
            (username.isNullOrEmpty() || userPassword.isNullOrEmpty()) -> KmmDorvovikIdLoginState.FieldInvalidState
            else -> KmmDorvovikIdLoginState.FieldsValidState
        }
    }

    /**
     * Unknown keys in the reply are ignored, so extra fields sent by the server do not make
     * decoding fail.
     */
    private val json = Json {
        this.ignoreUnknownKeys = true
    }

    private fun handleError(error: KmmErrorWrapperModel) {
        state = KmmDorvovikIdLoginState.ErrorState(error)
    }

    private fun handleSuccessfulResponse(response: KmmJsonResponse) {
        // A decoding exception is caught by runCatching and also yields null.
        val responseWrapper = response.jsonResponse?.let { responseJson ->
            runCatching { json.decodeFromString(DorvovikIdModel.serializer(), responseJson) }.getOrNull()
        }
        // A null jsonResponse gives a generic error; loading ends before the early return.
        if (responseWrapper == null) {
            state = KmmDorvovikIdLoginState.ErrorState(KmmErrorWrapperModel())
            state = KmmDorvovikIdLoginState.LoadingState(false)
            return
        } else {
            // Success needs code 0 and a message equal to "ok" after lowercasing, so "OK" passes
            // but "okay" does not.
            if (responseWrapper.responseCode == SUCCESS_ERROR_CODE && responseWrapper.responseMessage?.lowercase() == SUCCESS_ERROR_MESSAGE) {
                state = KmmDorvovikIdLoginState.SuccessfulLoginState(responseWrapper)
            } else {
                handleUnsuccessfulResponseCase(errorCode = responseWrapper.responseCode.toString())
            }
        }
        // After every decoded reply, the last state set is LoadingState(false), so state no longer
        // holds the outcome.
        state = KmmDorvovikIdLoginState.LoadingState(false)
    }

    companion object {
        const val SUCCESS_ERROR_MESSAGE = "ok"
        const val SUCCESS_ERROR_CODE = 0
        const val CREDENTIALS_REQUEST_PROCESS = "CID_CREDENTIALS_REQUEST"
    }


    /**
     * Only the login-failed code from DobErrorCodesEnum maps to UnsuccessfulLoginState. A null,
     * empty or any other code gives an ErrorState with a default error wrapper.
     */
    private fun handleUnsuccessfulResponseCase(errorCode: String?) {
        when {
            errorCode.isNullOrEmpty() -> {
                state = KmmDorvovikIdLoginState.ErrorState(KmmErrorWrapperModel())
            }
            errorCode == DobErrorCodesEnum.LOGIN_FAILED.errorCode -> {
                state = KmmDorvovikIdLoginState.UnsuccessfulLoginState
            }
            else -> {
                state = KmmDorvovikIdLoginState.ErrorState(KmmErrorWrapperModel())
            }
        }
    }
}
