/*
 * Wraps FiveDigitsRemote's suspending calls in callback-style methods for callers that cannot
 * suspend. Each method launches a fresh coroutine and runs one remote call inside runCatching. It
 * then hands the returned value to runCompletionBlock, or the caught Throwable to runErrorBlock,
 * both inherited from KmmBaseRepository. The methods share only the remote and the context, so
 * they may be called in any order and may overlap.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetBarStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetShortCodesRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetBarStatusResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetShortCodesResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Both parameters have defaults, so constructing with no arguments uses Dispatchers.Default and
 * FiveDigitsRepositoryImpl; passing another FiveDigitsRemote swaps the transport.
 */
class FiveDigitsRepository(
    override var coroutineContext: CoroutineContext = Dispatchers.Default,
    private val remote: FiveDigitsRemote = FiveDigitsRepositoryImpl()
) : KmmBaseRepository() {

    fun barShortCodes(request: KmmBarRequest,
                      completionBlock: (KmmEmptySuccessResponse) -> Unit,
                      errorBlock: (KmmErrorWrapperModel) -> Unit) {

        // The given context replaces MainScope's Main dispatcher, so with the default the call
        // body runs on Dispatchers.Default, and this function returns before the request finishes.
        MainScope().launch(coroutineContext) {
            runCatching {
                remote.barShortCodes(request)
            }.apply {
                onSuccess { runCompletionBlock(completionBlock, it) }
                // Exactly one of onSuccess and onFailure runs for a given result.
                onFailure { runErrorBlock(errorBlock, it) }
            }
        }
    }

    fun getBarStatus(request: KmmGetBarStatusRequest,
                     completionBlock: (KmmGetBarStatusResponse) -> Unit,
                     errorBlock: (KmmErrorWrapperModel) -> Unit) {

        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getBarStatus(request)
            }.apply {
                onSuccess { runCompletionBlock(completionBlock, it) }
                onFailure { runErrorBlock(errorBlock, it) }
            }
        }
    }

    fun getShortCodes(request: KmmGetShortCodesRequest,
                      completionBlock: (KmmGetShortCodesResponse) -> Unit,
                      errorBlock: (KmmErrorWrapperModel) -> Unit) {

        MainScope().launch(coroutineContext) {
            runCatching {
                remote.getShortCodes(request)
            }.apply {
                onSuccess { runCompletionBlock(completionBlock, it) }
                onFailure { runErrorBlock(errorBlock, it) }
            }
        }
    }
}
