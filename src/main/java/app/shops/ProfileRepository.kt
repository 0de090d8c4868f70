/*
 * Fetches profiles for the given ids in one request via safeApiCall, keeping only the payload's
 * assets.
 */
package app.shops

import api.shop.ApiAsset
import app.http.KmmResult
import app.http.mapOnSuccess
import apirequests.ApiProfileRequest
import box.promos.services.ProfileApi
import box.promos.services.ProfileApiContract

class ProfileRepository(private val userService: ProfileApiContract = ProfileApi()) : BaseRepository() {
    /**
     * The ids reach the request unfiltered, so duplicates or an empty list go to the service as
     * given.
     */
    suspend fun getProfile(ids: List<String>): KmmResult<List<ApiAsset>> =
        safeApiCall { userService.fetchProfiles(ApiProfileRequest(ids)) }.mapOnSuccess { response -> response.payload.assets }
}
