package box.promos.services

import api.shop.ApiEmptyExtraInfo
import api.shop.CampaignsResponse
import api.shop.KmmApiBaseResponse

/**
 * Source of the campaigns response.
 */
interface CompletionApi {
    suspend fun fetchCompletion(): KmmApiBaseResponse<CampaignsResponse, ApiEmptyExtraInfo>
}
