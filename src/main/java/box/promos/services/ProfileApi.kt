/*
 * Implements the profile contract by posting the request body to a fixed path through the shared
 * client. The reply is decoded into the wrapped profile response.
 */
package box.promos.services

import api.shop.BoxKmmBaseResponse
import api.shop.ApiEmptyExtraInfo
import apiResponses.ApiProfileResponse
import app.http.ApiClientProvider
import apirequests.ApiProfileRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.call.body
import io.ktor.http.HttpMethod

class ProfileApi: ProfileApiContract {
    override suspend fun fetchProfiles(body: ApiProfileRequest):
            BoxKmmBaseResponse<ApiProfileResponse, ApiEmptyExtraInfo> {
        val http = ApiClientProvider.client
        // The client and the URL builder both come from one provider, so host and client setup
        // live there. body() decodes into the declared return type, and decoding failures come out
        // of this call as exceptions.
        return http.request(
            ApiClientProvider.buildUrl("/users/promos-sdk/host-app-name/profiles"))
            {
                setBody(body)
                // The method is set inside the block because Ktor requests default to GET.
                method = HttpMethod.Post
            }.body()
    }
}
