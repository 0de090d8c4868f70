/*
 * Suspending network calls for the XChange flow: one checks eligibility and the other performs the
 * purchase, each turning one request object into its matching response type. Being suspend
 * functions, they must be called from a coroutine or from another suspend function.
 */
package gr.valdato.kmmsharedmodule.logic.paredwse

import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangeEligibilityRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse.KmmApiXChangePurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiXChangeEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiXChangePurchaseResponse

interface KmmPareDwseRemote {
    suspend fun getEligibility(request: KmmApiXChangeEligibilityRequest): KmmApiXChangeEligibilityResponse

    suspend fun getXChangePurchase(request: KmmApiXChangePurchaseRequest): KmmApiXChangePurchaseResponse
}
