/*
 * Wraps the suspending calls of an XmasRemote in callback-style functions, one for each remote
 * operation. Each function returns at once, launches a coroutine, calls the matching remote method
 * with the request unchanged, and reports the outcome through exactly one of its two callbacks.
 * Failures and successes go through runErrorBlock and runCompletionBlock, which come from
 * KmmBaseRepository. The remote and the coroutine context are constructor parameters, so another
 * XmasRemote or dispatcher can be supplied.
 */
package gr.valdato.kmmsharedmodule.logic.xmas

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiDonorEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiXmasHistoryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasRecipientEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDonorEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmOnlineProductPurchaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasRecipientEligibilityResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * coroutineContext is a var that is read each time a coroutine is launched, so reassigning it
 * changes only the calls made afterwards.
 */
class XmasRepository(
        override var coroutineContext: CoroutineContext = Dispatchers.IO,
        private val remote: XmasRemote = XmasRemoteImpl()
) : KmmBaseRepository() {

    /**
     * The request is passed straight to remote.getDonorEligibility, and nothing is returned to the
     * caller.
     */
    fun getDonorEligibility(request: KmmApiDonorEligibilityRequest,
                            completionBlock: (KmmDonorEligibilityResponse) -> Unit,
                            errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // The context given to launch is merged over MainScope's own, so its dispatcher
        // (Dispatchers.IO by default) replaces the main one. Each call creates a fresh scope that
        // is not stored anywhere.
        MainScope().launch(coroutineContext) {
            // runCatching turns any Throwable thrown by the remote into a failed Result, so an
            // exception never escapes the coroutine.
            val result = runCatching {
                remote.getDonorEligibility(request)
            }
            // A Result is either a failure or a success, so only one of these two handlers fires
            // for each call.
            result.onFailure { runErrorBlock(errorBlock, it) }
            result.onSuccess {
                runCompletionBlock(completionBlock, it)
            }
        }
    }

    /**
     * Same launch and dispatch pattern as getDonorEligibility, delegating to
     * remote.getOnlineProductPurchase.
     */
    fun getOnlineProductPurchase(request: KmmOnlineProductPurchaseRequest,
                                 completionBlock: (KmmOnlineProductPurchaseResponse) -> Unit,
                                 errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            val result = runCatching {
                remote.getOnlineProductPurchase(request)
            }
            result.onFailure { runErrorBlock(errorBlock, it) }
            result.onSuccess {
                runCompletionBlock(completionBlock, it)
            }
        }
    }

    /**
     * Delegates to remote.getRecipientEligibility and reports through the same two callbacks.
     */
    fun getRecipientEligibility(request: KmmXmasRecipientEligibilityRequest,
                                completionBlock: (KmmXmasRecipientEligibilityResponse) -> Unit,
                                errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            val result = runCatching {
                remote.getRecipientEligibility(request)
            }
            result.onFailure { runErrorBlock(errorBlock, it) }
            result.onSuccess {
                runCompletionBlock(completionBlock, it)
            }
        }
    }

    /**
     * The success callback receives whatever remote.getXmasHistory returns, typed here as
     * KmmDonorEligibilityResponse.
     */
    fun getXmasHistory(request: KmmApiXmasHistoryRequest,
                       completionBlock: (KmmDonorEligibilityResponse) -> Unit,
                       errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            val result = runCatching {
                remote.getXmasHistory(request)
            }
            result.onFailure { runErrorBlock(errorBlock, it) }
            result.onSuccess {
                runCompletionBlock(completionBlock, it)
            }
        }
    }

    /**
     * Success carries a KmmEmptySuccessResponse, so a completed provision returns no data beyond
     * that response object.
     */
    fun getXmasProvision(request: KmmXmasProvisionRequest,
                         completionBlock: (KmmEmptySuccessResponse) -> Unit,
                         errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            val result = runCatching {
                remote.getXmasProvision(request)
            }
            result.onFailure { runErrorBlock(errorBlock, it) }
            result.onSuccess {
                runCompletionBlock(completionBlock, it)
            }
        }
    }

}
