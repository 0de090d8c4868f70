/*
 * Fetches the SDK settings with one GET request through the shared ApiClientProvider client, with
 * no query or body.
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
import api.shop.ApiConfigResponse

class ConfigServiceImpl : SettingsApi {
    /**
     * This path ends at host-app-name with no further segment; the reply is read as
     * ApiConfigResponse inside the common wrapper.
     */
    override suspend fun fetchSettings(): BoxKmmBaseResponse<ApiConfigResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/configurations/promos-sdk/host-app-name")) {
            method = HttpMethod.Get
        }.body()
}
