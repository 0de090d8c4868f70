/*
 * Declares the profile fetch that ProfileApi implements, so callers can depend on the interface
 * rather than the HTTP class.
 */
package box.promos.services

import api.shop.BoxKmmBaseResponse
import api.shop.ApiEmptyExtraInfo
import apiResponses.ApiProfileResponse
import apirequests.ApiProfileRequest

interface ProfileApiContract {
    suspend fun fetchProfiles(body: ApiProfileRequest):
            BoxKmmBaseResponse<ApiProfileResponse, ApiEmptyExtraInfo>
}
