/*
 * Declares one suspending call that returns the config response in the shared wrapper.
 */
package box.promos.services

import api.shop.ApiConfigResponse
import api.shop.ApiEmptyExtraInfo
import api.shop.BoxKmmBaseResponse

interface SettingsApi {
    suspend fun fetchSettings(): BoxKmmBaseResponse<ApiConfigResponse, ApiEmptyExtraInfo>
}
