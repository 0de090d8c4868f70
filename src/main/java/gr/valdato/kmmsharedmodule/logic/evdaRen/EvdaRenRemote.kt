package gr.valdato.kmmsharedmodule.logic.evdaRen

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetActiveTokensRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetTokenHistoryRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetActiveTokensResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetProvisionResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetTokenHistoryResponse

/**
 * This is the Reload It remote communication layer.
 * Use this interface to define all the methods you need to access remotely for the Reload It operations.
 */
interface EvdaRenRemote {
	/**
	 * These return the Api response types, while the repository's completion blocks take the
	 * domain response types. Failures are reported by throwing, which the repository catches.
	 */
	suspend fun getActiveTokens(request: KmmGetActiveTokensRequest): KmmApiGetActiveTokensResponse
	suspend fun getTokenHistory(request: KmmGetTokenHistoryRequest): KmmApiGetTokenHistoryResponse
	/**
	 * Implementations may suspend; callers must invoke these from a coroutine.
	 */
	suspend fun sendProvisionRequest(request: KmmGetProvisionRequest): KmmApiGetProvisionResponse
}
