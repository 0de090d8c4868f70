/*
 * Wraps the suspend calls of an EvdaRenRemote in callback-style methods that start a coroutine and
 * return at once. Each method launches in a fresh MainScope on the repository's coroutineContext
 * and runs the matching remote call. A response goes to runCompletionBlock and a thrown error goes
 * to runErrorBlock.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.base.communication.repositories.KmmBaseRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetActiveTokensRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetTokenHistoryRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetActiveTokensResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetProvisionResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetTokenHistoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Repository for the Reload It actions.
 * Each call runs the matching remote request and passes the outcome to the given completion or error block.
 */
class KmmEvdaRenRepository(
	override var coroutineContext: CoroutineContext = Dispatchers.Main,
	private val remote: EvdaRenRemote = EvdaRenRemoteImpl()
) : KmmBaseRepository() {
	/**
	 * Returns before the request finishes, and the blocks run later on the dispatcher in
	 * coroutineContext, which is Main by default.
	 */
	fun getActiveTokens(request: KmmGetActiveTokensRequest, completionBlock: (KmmGetActiveTokensResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			// Because runCatching uses remote as its receiver, getActiveTokens here is the
			// remote's suspend method, and any exception it throws becomes a failure for onFailure
			// instead of escaping the coroutine.
			remote
				.runCatching { getActiveTokens(request) }
				.onSuccess { runCompletionBlock(completionBlock, it) }
				.onFailure { runErrorBlock(errorBlock, it) }
		}
	}

	/**
	 * Same launch-and-callback flow as getActiveTokens, for token history.
	 */
	fun getTokenHistory(request: KmmGetTokenHistoryRequest, completionBlock: (KmmGetTokenHistoryResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			remote
				.runCatching { getTokenHistory(request) }
				.onSuccess { runCompletionBlock(completionBlock, it) }
				.onFailure { runErrorBlock(errorBlock, it) }
		}
	}

	/**
	 * Same flow for the provision call, where a failure reaches only errorBlock.
	 */
	fun sendProvisionRequest(request: KmmGetProvisionRequest, completionBlock: (KmmGetProvisionResponse) -> Unit, errorBlock: (KmmErrorWrapperModel) -> Unit) {
		MainScope().launch(coroutineContext) {
			remote
				.runCatching { sendProvisionRequest(request) }
				.onSuccess { runCompletionBlock(completionBlock, it) }
				.onFailure { runErrorBlock(errorBlock, it) }
		}
	}
}
