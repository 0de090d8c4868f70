/*
 * Drives the screen shown after a successful registration. init stores the user name, password and
 * token, then emits InitiateState. onNextClicked, only when a token was given, sends a credentials
 * request through the repository and maps the JSON reply to a redirect or an error state.
 * onConnectHereClicked emits a redirect to login. Every change goes through setState, which keeps
 * the latest value in state and forwards it to the weakly held delegate; init must run first for
 * the stored values to be set.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding.KmmApiCredentialsRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.KmmDigitalOnboardingRepository
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isPhoneNumber
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel

import java.lang.ref.WeakReference

import kotlinx.serialization.json.Json

class KmmDorvovikIdSuccessRegistrationViewModel(
    override var delegate: WeakReference<IKmmDorvovikIdSuccessRegistrationViewModel>?,
    private var repository: KmmDigitalOnboardingRepository = KmmDigitalOnboardingRepository()
) : KmmBaseViewModel<IKmmDorvovikIdSuccessRegistrationViewModel>(), KmmDorvovikIdSuccessRegistrationIntents {

    companion object {
        /**
         * Process identifier sent as the third field of every credentials request.
         */
        const val CREDENTIALS_REQUEST_PROCESS = "CID_CREDENTIALS_REQUEST"

        /**
         * A reply counts as success only when its code equals this value and its lowercased
         * message equals SUCCESS_ERROR_MESSAGE, so "OK" passes but "ok " does not.
         */
        const val SUCCESS_ERROR_CODE = 0
        const val SUCCESS_ERROR_MESSAGE = "ok"
    }

    /**
     * Unknown keys are ignored, so extra fields in the reply do not make decoding fail.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
    }

    private var usernameValue: String? = null
    private var passwordValue: String? = null
    /**
     * Only checked for null in onNextClicked; it is not sent with the request.
     */
    private var yoloToken: String? = null

    var state: KmmDorvovikIdSuccessRegistrationState = KmmDorvovikIdSuccessRegistrationState.InitiateState(!usernameValue.isPhoneNumber())
        private set


    /**
     * Shows the loader, then sends a request only when both user name and password are non-empty,
     * with null treated as empty; the repository answers through the success or error callback.
     */
    private fun attemptLogin() {
        setState(KmmDorvovikIdSuccessRegistrationState.LoadingState(true))
        val username = usernameValue ?: ""
        val password = passwordValue ?: ""

        if (username.isNotEmpty() && password.isNotEmpty()) {
            val data = KmmApiCredentialsRequestData(
                username,
                password,
                CREDENTIALS_REQUEST_PROCESS
            )
            val request = KmmApiCredentialsRequest(data)

            repository.requestCredentials(
                request,
                { handleSuccessfulResponse(it) },
                { handleError(it) }
            )
        }
    }

    private fun handleError(error: KmmErrorWrapperModel) {
        setState(KmmDorvovikIdSuccessRegistrationState.LoadingState(false))
        setState(KmmDorvovikIdSuccessRegistrationState.ErrorState(error))
    }

    /**
     * A missing body, or one that fails to decode, yields an error state with a default error
     * model. Otherwise the code and message choose between redirect and error, and the loader is
     * hidden last, so state ends as LoadingState(false).
     */
    private fun handleSuccessfulResponse(response: KmmJsonResponse) {
        val model: DorvovikIdModel? = response.jsonResponse
            ?.let {
                runCatching { json.decodeFromString<DorvovikIdModel>(it) }.getOrNull()
            }
        if (model == null) {
            setState(KmmDorvovikIdSuccessRegistrationState.LoadingState(false))
            setState(KmmDorvovikIdSuccessRegistrationState.ErrorState(KmmErrorWrapperModel()))
            return
        }
        val status = model
                .takeIf { it.responseCode == SUCCESS_ERROR_CODE && it.responseMessage?.lowercase() == SUCCESS_ERROR_MESSAGE }
                ?.let { KmmDorvovikIdSuccessRegistrationState.RedirectWebViewForOrderState(it) }
                ?: KmmDorvovikIdSuccessRegistrationState.ErrorState(KmmErrorWrapperModel())
        setState(status)

        setState(KmmDorvovikIdSuccessRegistrationState.LoadingState(false))
    }


    override fun init(userName: String, password: String?, token: String?) {
        usernameValue = userName
        yoloToken = token
        passwordValue = password
        setState(KmmDorvovikIdSuccessRegistrationState.InitiateState(!userName.isPhoneNumber()))
    }

    override fun onConnectHereClicked() {
        setState(KmmDorvovikIdSuccessRegistrationState.RedirectToLoginState)
    }

    override fun onNextClicked() {
        if (yoloToken != null) {
            attemptLogin()
        }
    }

    /**
     * If the delegate has been collected or is null, only the field is updated.
     */
    fun setState(value: KmmDorvovikIdSuccessRegistrationState) {
        state = value
        delegate?.get()?.updateKmmDorvovikIdSuccessRegistrationViewModel(value)
    }
}
