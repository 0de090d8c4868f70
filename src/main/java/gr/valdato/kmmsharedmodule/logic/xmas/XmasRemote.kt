/*
 * Declares the Xmas backend operations: recipient eligibility, donor eligibility, history,
 * provision and an online product purchase. Each one is a suspend function, so it must be called
 * from a coroutine. Each takes a nullable request object and returns a typed response. Callers
 * depend only on this interface, so another implementation can stand behind it.
 */
package gr.valdato.kmmsharedmodule.logic.xmas

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiDonorEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiXmasHistoryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasProvisionRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmXmasRecipientEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiDonorEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductPurchaseResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiXmasRecipientEligibilityResponse

interface XmasRemote {
    suspend fun getRecipientEligibility(request: KmmXmasRecipientEligibilityRequest?): KmmApiXmasRecipientEligibilityResponse
    suspend fun getDonorEligibility(request: KmmApiDonorEligibilityRequest?): KmmApiDonorEligibilityResponse
    /**
     * Returns the same response type as getDonorEligibility, so both results are read through one
     * model.
     */
    suspend fun getXmasHistory(request: KmmApiXmasHistoryRequest?): KmmApiDonorEligibilityResponse
    suspend fun getXmasProvision(request: KmmXmasProvisionRequest?): KmmApiEmptySuccessResponse
    suspend fun getOnlineProductPurchase(request: KmmOnlineProductPurchaseRequest?): KmmApiOnlineProductPurchaseResponse
}
