/*
 * Declares the store operations offered to callers as callback-style calls. Each takes a request
 * plus a completion block for a domain response and an error block receiving a
 * KmmErrorWrapperModel, and returns nothing.
 */
package gr.valdato.kmmsharedmodule.logic.store

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmOnlineProductPurchaseResponse

interface IKmmStoreRepository {
  /**
   * Uses the same request type as KmmStoreRemote.getEligibility, but the result arrives as a
   * KmmAddonServiceEligibilityResponse through the callback.
   */
  fun getEligibility(
      request: KmmApiOnlineProductRequest,
      completionBlock: (KmmAddonServiceEligibilityResponse) -> Unit,
      errorBlock: (KmmErrorWrapperModel) -> Unit
  )

  fun getOnlineProductPurchase(
      request: KmmOnlineProductPurchaseRequest,
      completionBlock: (KmmOnlineProductPurchaseResponse) -> Unit,
      errorBlock: (KmmErrorWrapperModel) -> Unit
  )

  /**
   * Success yields a KmmEmptySuccessResponse rather than a payload type.
   */
  fun subscribeUserToPrepaid(
      request: KmmSubscribeUserToPrepaidRequest,
      completionBlock: (KmmEmptySuccessResponse) -> Unit,
      errorBlock: (KmmErrorWrapperModel) -> Unit
  )
}
