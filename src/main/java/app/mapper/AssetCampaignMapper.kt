/*
 * Builds a KmmCampaign from an API campaign, with absent segments becoming an empty list and
 * absent numbers 0.
 */
package app.mapper

import api.shop.ApiCampaign
import address.KmmCampaign

object AssetCampaignMapper {
    fun toCampaign(apiCampaign: ApiCampaign) = KmmCampaign(
        id = apiCampaign.id,
        segments = apiCampaign.segments?.toMutableList() ?: mutableListOf(),
        discount = apiCampaign.discount ?: 0,
        minimumOrderPrice = apiCampaign.minimumOrderPrice ?: 0
    )
}
