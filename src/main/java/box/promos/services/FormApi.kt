/*
 * Declares three suspending calls. Each takes its own request body type and returns its own
 * response type inside the same base wrapper with empty extra info. They must be called from a
 * coroutine.
 */
package box.promos.services

import api.shop.ApiEmptyExtraInfo
import apiResponses.ApiCouponsHistoryResponse
import api.shop.BoxKmmBaseResponse
import apiResponses.ApiCouponsRedeemedResponse
import apiResponses.ApiTotalEarningsResponse
import apirequests.ApiAssetsListRequest
import apirequests.ApiCouponsRequest
import apirequests.ApiTotalEarningsRequest

interface FormApi {
    /**
     * The redeemed-coupons call takes the assets-list request type, not the coupons request used
     * by the history call.
     */
    suspend fun fetchRedeemedCoupons(body: ApiAssetsListRequest): BoxKmmBaseResponse<ApiCouponsRedeemedResponse, ApiEmptyExtraInfo>
    suspend fun fetchTotalEarnings(body: ApiTotalEarningsRequest): BoxKmmBaseResponse<ApiTotalEarningsResponse, ApiEmptyExtraInfo>
    suspend fun fetchCouponsHistory(body: ApiCouponsRequest): BoxKmmBaseResponse<ApiCouponsHistoryResponse, ApiEmptyExtraInfo>
}
