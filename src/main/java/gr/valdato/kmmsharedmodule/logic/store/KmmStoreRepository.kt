/*
 * Exposes the store's remote calls as callback-based methods: each method starts a coroutine and
 * returns at once, runs the matching suspend call on the remote, and hands the outcome to the
 * inherited completion or error helpers. runCatching captures both success and failure, so an
 * exception thrown by the remote reaches errorBlock instead of escaping the coroutine. The
 * coroutine context is read on each call, so reassigning it changes where later requests run but
 * not ones already launched. The remote can be swapped through the constructor and defaults to
 * KmmStoreRepositoryImpl.
 */
package gr.valdato.kmmsharedmodule.logic.store

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetMobileSecurityStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy.KmmApiDiyRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmMobileSecurityStatusResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmOnlineProductPurchaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * KMM specific implementation of the main store repository.
 */
class KmmStoreRepository(
    /**
     * Coroutine context to run the network requests in
     */
    override var coroutineContext: CoroutineContext = Dispatchers.Main,
    private val remote: KmmStoreRemote = KmmStoreRepositoryImpl(),
) : KmmBaseRepository(), IKmmStoreRepository {

    /**
     * Unlike the interface overrides, this method is declared only here; it runs a DIY request and
     * delivers the JSON response through completionBlock.
     */
    fun diyRequest(
        request: KmmApiDiyRequest,
        completionBlock: (KmmJsonResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        // The passed context is combined with MainScope's own, so its dispatcher (Dispatchers.Main
        // by default) decides where this coroutine runs.
        MainScope().launch(coroutineContext) {
            // runCatching turns any exception from the remote call into a failure result, so only
            // one of the two branches runs for each request.
            kotlin.runCatching { remote.diyRequest(request) }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }

    override fun getEligibility(
        request: KmmApiOnlineProductRequest,
        completionBlock: (KmmAddonServiceEligibilityResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            kotlin.runCatching { remote.getEligibility(request) }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                // Only this error path also passes request.process, which gives the error helper
                // the request's process value along with the throwable.
                runErrorBlock(errorBlock, it, request.process)
            }
        }
    }

    /**
     * Declared only here, not an override; failures reach runErrorBlock without a process value.
     */
    fun getMobileSecurityStatus(
        request: KmmGetMobileSecurityStatusRequest,
        completionBlock: (KmmMobileSecurityStatusResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            kotlin.runCatching { remote.getMobileSecurityStatus(request) }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }

    /**
     * Like the other methods, this returns before the request completes, so the purchase response
     * arrives only through the two blocks.
     */
    override fun getOnlineProductPurchase(
        request: KmmOnlineProductPurchaseRequest,
        completionBlock: (KmmOnlineProductPurchaseResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            kotlin.runCatching { remote.getOnlineProductPurchase(request) }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }

    /**
     * The remote method is subscribeUserToPrepaidService, and its success is typed as
     * KmmEmptySuccessResponse, so completionBlock mainly signals that the call succeeded.
     */
    override fun subscribeUserToPrepaid(
        request: KmmSubscribeUserToPrepaidRequest,
        completionBlock: (KmmEmptySuccessResponse) -> Unit,
        errorBlock: (KmmErrorWrapperModel) -> Unit
    ) {
        MainScope().launch(coroutineContext) {
            kotlin.runCatching { remote.subscribeUserToPrepaidService(request) }.onSuccess {
                runCompletionBlock(completionBlock, it)
            }.onFailure {
                runErrorBlock(errorBlock, it)
            }
        }
    }
}
