/*
 * Looks up shops near a point with one GET request, with latitude and longitude in the query
 * string, reading the reply as ApiShopsResponse.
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
import apiResponses.ApiShopsResponse

class ShopsServiceImpl : LocationApi {
    override suspend fun fetchByLocation(latitude: Double, longitude: Double): BoxKmmBaseResponse<ApiShopsResponse, ApiEmptyExtraInfo> =
        ApiClientProvider.client.request(ApiClientProvider.buildUrl("/shops/promos-sdk/host-app-name")) {
            // Coordinates go in as query parameters; nothing checks their range here.
            parameter("latitude", latitude)
            parameter("longitude", longitude)
            // Setting the method after the parameters makes no difference, because the builder
            // applies both before the request is sent.
            method = HttpMethod.Get
        }.body()
}
