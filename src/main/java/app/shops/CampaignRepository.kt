/*
 * Fetches campaigns through the injected service inside safeApiCall, then converts each one with
 * AssetCampaignMapper into the result.
 */
package app.shops

import address.KmmCampaign
import app.http.KmmResult
import app.http.mapOnSuccess
import app.mapper.AssetCampaignMapper
import box.promos.services.CampaignsServiceImpl
import box.promos.services.CompletionApi

class CampaignRepository(private val campaignService: CompletionApi = CampaignsServiceImpl()) : BaseRepository() {

    /**
     * A null campaigns list becomes an empty list, so a successful call yields an empty result,
     * not a failure.
     */
    suspend fun getCampaigns(): KmmResult<List<KmmCampaign>> =
        safeApiCall { campaignService.fetchCompletion() }
            .mapOnSuccess { response -> response.payload.campaigns.orEmpty().map { AssetCampaignMapper.toCampaign(it) } }
}
