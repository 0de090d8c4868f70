/*
 * Declares suspending calls that fetch box shops, coupons and cuisines; each accepts a nullable
 * request and returns the shared KmmApiBoxResponse.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCouponsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCuisinesRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxShopsRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiBoxResponse

interface BoxRemote {
    /**
     * Must be called from a coroutine, since every method here suspends.
     */
    suspend fun getBoxShops(request: KmmGetBoxShopsRequest?): KmmApiBoxResponse

    suspend fun getBoxCoupons(request: KmmGetBoxCouponsRequest?): KmmApiBoxResponse

    suspend fun getBoxCuisines(request: KmmGetBoxCuisinesRequest?): KmmApiBoxResponse
}
