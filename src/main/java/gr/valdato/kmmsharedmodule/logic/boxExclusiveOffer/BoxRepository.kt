/*
 * Fetches box coupons, cuisines and shops through a BoxRemote and reports each outcome to
 * callbacks supplied by the caller. Each public method starts its own coroutine, calls the
 * matching remote function, and passes either the value or the thrown exception to the inherited
 * runCompletionBlock or runErrorBlock.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCouponsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCuisinesRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxShopsRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBoxResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The constructor takes the coroutine context and the remote, so callers can pass other ones in
 * place of Dispatchers.Main and BoxRemoteImpl.
 */
class BoxRepository(override var coroutineContext: CoroutineContext = Dispatchers.Main, private val remote: BoxRemote = BoxRemoteImpl()): KmmBaseRepository() {

    fun getBoxCoupons(request: KmmGetBoxCouponsRequest, completionBlock: (KmmBoxResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        // launch returns at once, so the callbacks run later. The context passed to launch is
        // combined with MainScope's and wins on conflicts, so coroutineContext chooses the
        // dispatcher.
        MainScope().launch(coroutineContext) {
            // runCatching turns an exception from the remote into a failed Result instead of
            // letting it escape the coroutine, so exactly one of the two handlers below runs.
            val result = runCatching { remote.getBoxCoupons(request) }
            result.onSuccess { runCompletionBlock(completionBlock, it) }
            result.onFailure { runErrorBlock(errorBlock, it) }
        }
    }

    /**
     * Same flow as getBoxCoupons, for cuisines.
     */
    fun getBoxCuisines(request: KmmGetBoxCuisinesRequest, completionBlock: (KmmBoxResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            val result = runCatching { remote.getBoxCuisines(request) }
            result.onSuccess { runCompletionBlock(completionBlock, it) }
            result.onFailure { runErrorBlock(errorBlock, it) }
        }
    }

    /**
     * Same flow as getBoxCoupons, for shops.
     */
    fun getBoxShops(request: KmmGetBoxShopsRequest, completionBlock: (KmmBoxResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
        MainScope().launch(coroutineContext) {
            val result = runCatching { remote.getBoxShops(request) }
            result.onSuccess { runCompletionBlock(completionBlock, it) }
            result.onFailure { runErrorBlock(errorBlock, it) }
        }
    }
}
