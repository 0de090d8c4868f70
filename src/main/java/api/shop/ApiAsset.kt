package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One of the user's numbers in the BOX profile, with the campaigns (by id) and segments it has.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiAsset")
data class ApiAsset(
    val number: String = "",
    val campaigns: List<String>? = null,
    val segments: List<String>? = null
)
