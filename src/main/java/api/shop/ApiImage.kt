package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An image as the BOX servers send it: its address and file parts. Every field defaults to null.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiImage")
data class ApiImage(
    @SerialName(value = "exactUrl")
    val url: String? = null,
    @SerialName(value = "name")
    val filename: String? = null,
    val path: String? = null,
    @SerialName(value = "ext")
    val extension: String? = null,
    val variations: List<String>? = null
)
