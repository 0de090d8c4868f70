package box.promos.services

import api.shop.KmmApiBaseResponse
import api.shop.ApiEmptyExtraInfo
import api.shop.ApiProfileResponse
import apirequests.ApiProfileRequest

/**
 * Contract for loading profiles, so callers can swap in another implementation of the profile
 * call.
 */
interface ProfileApiContract {
    suspend fun fetchProfiles(body: ApiProfileRequest):
            KmmApiBaseResponse<ApiProfileResponse, ApiEmptyExtraInfo>
}
