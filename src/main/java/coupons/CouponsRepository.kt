/*
 * Fetches coupon data through a FormApi, wraps each call in safeApiCall from BaseRepository, and
 * reshapes successful payloads with mapOnSuccess. KmmCouponsHelper.buildCoupons splits coupons
 * into active and inactive groups for both the history and redeemed calls, while total earnings
 * come back as the raw response.
 */
package coupons

import address.KmmCoupon
import address.KmmCouponsHistoryResponse
import api.shop.BoxKmmBaseResponse
import api.shop.ApiEmptyExtraInfo
import apiResponses.ApiTotalEarningsResponse
import app.helpers.KmmCouponsHelper
import app.http.KmmResult
import app.http.mapOnSuccess
import app.shops.BaseRepository
import apirequests.ApiAssetsListRequest
import apirequests.ApiCouponsRequest
import apirequests.ApiTotalEarningsRequest
import box.promos.services.CouponsServiceImpl
import box.promos.services.FormApi

class CouponsRepository(
    private val api: FormApi = CouponsServiceImpl()
): BaseRepository() {

    suspend fun getCoupons(request: ApiCouponsRequest): KmmResult<KmmCouponsHistoryResponse> =
        safeApiCall { api.fetchCouponsHistory(request) }.mapOnSuccess {
            // Missing coupon or redeemed lists become empty lists, and a missing totalEarnings
            // becomes 0, so the response never carries nulls for these fields.
            val summary = KmmCouponsHelper.buildCoupons(
                it.payload.coupons.orEmpty(),
                it.payload.redeemed.orEmpty()
            )
            KmmCouponsHistoryResponse(
                activeCoupons = summary.active,
                redeemedCoupons = summary.inactive,
                totalEarnings = it.payload.totalEarnings ?: 0
            )
        }

    suspend fun getRedeemedCoupons(request: ApiAssetsListRequest): KmmResult<List<KmmCoupon>> =
        safeApiCall { api.fetchRedeemedCoupons(request) }.mapOnSuccess {
            // With an empty first list, only the redeemed coupons reach buildCoupons, and only its
            // inactive group is returned.
            val summary = KmmCouponsHelper.buildCoupons(
                emptyList(),
                it.payload.coupons.orEmpty()
            )

            summary.inactive
        }

    /**
     * Nothing is mapped here, so callers get the base response and its empty extra info as is.
     */
    suspend fun getTotalEarnings(request: ApiTotalEarningsRequest): KmmResult<BoxKmmBaseResponse<ApiTotalEarningsResponse, ApiEmptyExtraInfo>> =
        safeApiCall { api.fetchTotalEarnings(request) }
}
