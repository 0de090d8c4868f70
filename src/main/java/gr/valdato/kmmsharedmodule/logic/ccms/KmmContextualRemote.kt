/*
 * Declares the suspending calls for accept-or-reject, interest and inform requests, each returning
 * an empty success body; the repository invokes them and routes anything they throw to an error
 * callback.
 */
package gr.valdato.kmmsharedmodule.logic.ccms

import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmGetInterestRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmInformRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse

interface KmmContextualRemote {
    suspend fun acceptOrReject(
        request: KmmAcceptOrRejectRequest,
        process: String
    ): KmmApiEmptySuccessResponse

    suspend fun getInterest(request: KmmGetInterestRequest): KmmApiEmptySuccessResponse

    suspend fun inform(request: KmmInformRequest): KmmApiEmptySuccessResponse
}
