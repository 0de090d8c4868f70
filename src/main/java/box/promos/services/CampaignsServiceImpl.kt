/*
 * Fetches campaigns with one GET request, without parameters or body, through the shared
 * ApiClientProvider client.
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
import apiResponses.ApiCampaignsResponse

class CampaignsServiceImpl : CompletionApi {
    /**
     * body() reads the reply as the declared return type, so callers get the parsed wrapper, not
     * the raw HTTP response.
     */
    override suspend fun fetchCompletion(): BoxKmmBaseResponse<ApiCampaignsResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/promos/promos-sdk/host-app-name/campaigns")) {
            method = HttpMethod.Get
        }.body()
}
