package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A BOX campaign: the segments it is for, its discount and the order total it asks for.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCampaign")
data class ApiCampaign(
    @SerialName(value = "_id")
    val id: String = "",
    val segments: List<String>? = null,
    val discount: Int? = null,
    val minimumOrderPrice: Int? = null
)
