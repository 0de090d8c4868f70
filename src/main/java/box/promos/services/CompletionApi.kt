/*
 * Declares one suspending call that returns the campaigns response inside the shared base wrapper.
 */
package box.promos.services

import api.shop.ApiEmptyExtraInfo
import apiResponses.ApiCampaignsResponse
import api.shop.BoxKmmBaseResponse

interface CompletionApi {
    suspend fun fetchCompletion(): BoxKmmBaseResponse<ApiCampaignsResponse, ApiEmptyExtraInfo>
}
