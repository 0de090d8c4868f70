/*
 * Wraps three coupon endpoints that each POST a request object and read the reply as a typed
 * BoxKmmBaseResponse with empty extra info. They share the ApiClientProvider client and keep no
 * state here, so they need no call order; the open class lets subclasses override them.
 */
package box.promos.services

import api.shop.ApiEmptyExtraInfo
import api.shop.BoxKmmBaseResponse
import app.http.ApiClientProvider
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import apiResponses.ApiCouponsHistoryResponse
import apiResponses.ApiCouponsRedeemedResponse
import apiResponses.ApiTotalEarningsResponse
import apirequests.ApiAssetsListRequest
import apirequests.ApiCouponsRequest
import apirequests.ApiTotalEarningsRequest

open class CouponsServiceImpl : FormApi {
    /**
     * The argument goes to setBody unchanged, so how it is encoded depends on how the shared
     * client is set up.
     */
    override suspend fun fetchRedeemedCoupons(body: ApiAssetsListRequest): BoxKmmBaseResponse<ApiCouponsRedeemedResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/coupons/promos-sdk/host-app-name/redeemed-coupons")) {
            setBody(body)
            method = HttpMethod.Post
        }.body()

    override suspend fun fetchTotalEarnings(body: ApiTotalEarningsRequest): BoxKmmBaseResponse<ApiTotalEarningsResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/coupons/promos-sdk/host-app-name/total-earnings")) {
            setBody(body)
            method = HttpMethod.Post
        }.body()

    /**
     * History also uses POST, so its filter travels in the body rather than the query string.
     */
    override suspend fun fetchCouponsHistory(body: ApiCouponsRequest): BoxKmmBaseResponse<ApiCouponsHistoryResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/coupons/promos-sdk/host-app-name/history")) {
            setBody(body)
            method = HttpMethod.Post
        }.body()
}
