package box.promos.services

import api.shop.ApiEmptyExtraInfo
import api.shop.KmmApiBaseResponse
import api.shop.ShopsPayload

/**
 * Looks up shops near the given coordinates.
 */
interface LocationApi {
    suspend fun fetchByLocation(
        latitude: Double,
        longitude: Double
    ): KmmApiBaseResponse<ShopsPayload, ApiEmptyExtraInfo>
}
