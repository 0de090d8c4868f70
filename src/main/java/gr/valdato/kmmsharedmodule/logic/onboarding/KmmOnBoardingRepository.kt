/*
 * Runs the onboarding network calls of OnBoardingRemote for callers that use callbacks instead of
 * coroutines. Each public method launches a coroutine in a new MainScope on coroutineContext and
 * calls one suspend function of remote inside runCatching. A result goes to runCompletionBlock and
 * any thrown error goes to runErrorBlock, both inherited from KmmBaseRepository. Methods return at
 * once, and the callbacks fire later from the launched coroutine.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiSetLanguageRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiSetLanguageRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmLoginRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmCheckKeyFromMTSmsResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * coroutineContext is a var, so reassigning it changes only coroutines launched afterwards; remote
 * defaults to OnBoardingRemoteImpl and can be replaced through the constructor.
 */
class KmmOnBoardingRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: OnBoardingRemote = OnBoardingRemoteImpl(),
) : KmmBaseRepository() {

    fun checkKeyFromMTSms(
        request: KmmLoginRequest,
        completionBlock: (KmmCheckKeyFromMTSmsResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        // A fresh MainScope is built per call and not stored, so nothing in this class can cancel
        // the launched work; the passed context replaces its dispatcher.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.checkKeyFromMTSms(request = request)
            }.onSuccess {
                // Remote returns KmmApiCheckKeyFromMTSmsResponse while completionBlock takes
                // KmmCheckKeyFromMTSmsResponse, so runCompletionBlock decides how the API response
                // reaches the callback.
                runCompletionBlock(completionBlock = completionBlock, apiResponse = it)
            }.onFailure {
                runErrorBlock(errorBlock = errorBlock, error = it)
            }
        }
    }

    fun generateKeyWithMTSms(
        request: KmmLoginRequest,
        completionBlock: (KmmBaseResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.generateKeyWithMTSms(request = request)
            }.onSuccess {
                runCompletionBlock(completionBlock = completionBlock, apiResponse = it)
            }.onFailure {
                runErrorBlock(errorBlock = errorBlock, error = it)
            }
        }
    }

    fun setLanguage(
        request: KmmApiSetLanguageRequest,
        completionBlock: (KmmBaseResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.setLanguage(request = request)
            }.onSuccess {
                runCompletionBlock(completionBlock = completionBlock, apiResponse = it)
            }.onFailure {
                runErrorBlock(errorBlock = errorBlock, error = it)
            }
        }
    }

    fun setLanguageFromApp(
        completionBlock: (KmmBaseResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {

        // The request is built synchronously on the caller's thread before launching, and the
        // value from getSessionId is sent as languageSelection.
        val appSettings = ModuleEnvironment.communicationInterface
        // Falls back to "EN" when the app provides no value
        val sessionId = appSettings?.getSessionId() ?: "EN"
        // Unlike setLanguage, the caller supplies no request here; only languageSelection varies
        // and processValue is fixed.
        val data = KmmApiSetLanguageRequestData(languageSelection = sessionId, processValue = "SETLAN")
        val request = KmmApiSetLanguageRequest(requestBody = data)

        MainScope().launch(coroutineContext) {
            runCatching {
                remote.setLanguage(request = request)
            }.onSuccess {
                runCompletionBlock(completionBlock = completionBlock, apiResponse = it)
            }.onFailure {
                runErrorBlock(errorBlock = errorBlock, error = it)
            }
        }
    }

}
