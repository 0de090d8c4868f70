/*
 * Lists the store's network calls as suspend functions, each taking one request object and
 * returning an Api-prefixed response type, so callers must run them from a coroutine.
 */
package gr.valdato.kmmsharedmodule.logic.store

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetMobileSecurityStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy.KmmApiDiyRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiJsonResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiMobileSecurityStatusResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductPurchaseResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductResponse

interface KmmStoreRemote {
  /**
   * Returns a raw JSON response; unlike most calls here, it has no counterpart in
   * IKmmStoreRepository.
   */
  suspend fun diyRequest(request: KmmApiDiyRequest): KmmApiJsonResponse

  suspend fun getEligibility(request: KmmApiOnlineProductRequest): KmmApiOnlineProductResponse

  /**
   * Also absent from IKmmStoreRepository, which exposes no mobile security status call.
   */
  suspend fun getMobileSecurityStatus(request: KmmGetMobileSecurityStatusRequest): KmmApiMobileSecurityStatusResponse

  suspend fun getOnlineProductPurchase(request: KmmOnlineProductPurchaseRequest): KmmApiOnlineProductPurchaseResponse

  /**
   * Named subscribeUserToPrepaidService here but subscribeUserToPrepaid in IKmmStoreRepository;
   * both take the same request type.
   */
  suspend fun subscribeUserToPrepaidService(request: KmmSubscribeUserToPrepaidRequest): KmmApiEmptySuccessResponse
}
