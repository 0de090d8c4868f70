package apiResponses

import api.shop.ApiCampaign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The BOX campaigns the app's users can join. A missing campaigns key leaves the list null.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCampaignsResponse")
data class ApiCampaignsResponse(val campaigns: List<ApiCampaign>? = null)
