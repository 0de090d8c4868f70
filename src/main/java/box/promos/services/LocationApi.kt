/*
 * Declares one suspending lookup of shops by a latitude and longitude pair, passed as plain
 * doubles.
 */
package box.promos.services

import api.shop.ApiEmptyExtraInfo
import api.shop.BoxKmmBaseResponse
import apiResponses.ApiShopsResponse

interface LocationApi {
    suspend fun fetchByLocation(
        latitude: Double,
        longitude: Double
    ): BoxKmmBaseResponse<ApiShopsResponse, ApiEmptyExtraInfo>
}
