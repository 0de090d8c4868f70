/*
 * Declares the suspending remote calls behind FiveDigitsRepository: each takes one request object
 * and returns its API response. Any exception thrown here is caught by the repository and handed
 * to that caller's error callback.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits

import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetBarStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetShortCodesRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetBarStatuesResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetShortCodesResponse

interface FiveDigitsRemote {

    suspend fun getBarStatus(request: KmmGetBarStatusRequest): KmmApiGetBarStatuesResponse
    /**
     * Returns only an empty success body, so a caller learns the outcome mainly from whether the
     * call throws.
     */
    suspend fun barShortCodes(request: KmmBarRequest): KmmApiEmptySuccessResponse
    suspend fun getShortCodes(request: KmmGetShortCodesRequest): KmmApiGetShortCodesResponse
}
