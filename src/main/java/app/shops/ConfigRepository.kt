/*
 * Returns the settings response from safeApiCall with no mapping, so callers get the full base
 * response with its empty extra info.
 */
package app.shops

import api.shop.ApiConfigResponse
import api.shop.ApiEmptyExtraInfo
import api.shop.BoxKmmBaseResponse
import app.http.KmmResult
import box.promos.services.ConfigServiceImpl
import box.promos.services.SettingsApi

class ConfigRepository(private val service: SettingsApi = ConfigServiceImpl()) : BaseRepository() {

    suspend fun getConfig(): KmmResult<BoxKmmBaseResponse<ApiConfigResponse, ApiEmptyExtraInfo>> =
        safeApiCall { service.fetchSettings() }
}
