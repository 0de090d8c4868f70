package box.promos.services

import api.shop.ApiConfigResponse
import api.shop.ApiEmptyExtraInfo
import api.shop.KmmApiBaseResponse

/**
 * Loads the app configuration response.
 */
interface SettingsApi {
    suspend fun fetchSettings(): KmmApiBaseResponse<ApiConfigResponse, ApiEmptyExtraInfo>
}
