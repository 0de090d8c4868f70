package box.promos.services

import api.shop.ApiEmptyExtraInfo
import api.shop.CouponsHistoryResponse
import api.shop.KmmApiBaseResponse
import api.shop.RedeemedCouponsResponse
import api.shop.TotalEarningsResponse
import apirequests.ApiAssetsListRequest
import apirequests.ApiCouponsRequest
import apirequests.TotalEarningsRequest

/**
 * Each call takes its own request body and returns its own response type, all wrapped with empty
 * extra info.
 */
interface FormApi {
    suspend fun fetchRedeemedCoupons(body: ApiAssetsListRequest): KmmApiBaseResponse<RedeemedCouponsResponse, ApiEmptyExtraInfo>
    suspend fun fetchTotalEarnings(body: TotalEarningsRequest): KmmApiBaseResponse<TotalEarningsResponse, ApiEmptyExtraInfo>
    suspend fun fetchCouponsHistory(body: ApiCouponsRequest): KmmApiBaseResponse<CouponsHistoryResponse, ApiEmptyExtraInfo>
}
