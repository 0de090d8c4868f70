/*
 * Fetches discover items for categories with one GET request, without parameters, through the
 * shared ApiClientProvider client.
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
import api.shop.DiscoverItemsResponse

class CategoriesServiceImpl : TypesApi {
    /**
     * Suspends until the reply arrives; the path goes through buildUrl, and body() reads the reply
     * as DiscoverItemsResponse inside the common wrapper.
     */
    override suspend fun fetchTypes(): BoxKmmBaseResponse<DiscoverItemsResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/categories/promos-sdk/host-app-name/discover-items")) {
            method = HttpMethod.Get
        }.body()
}
