/*
 * Serializable product record whose properties all default to null, so decoding tolerates absent
 * fields.
 */
package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCuisine")
data class ApiProduct(
    @SerialName(value = "_id")
    val id: String? = null,
    val name: String?= null,
    val parent: String?= null,
    val categoryIndex: Int?= null,
    val title: String?= null,
    val mobileImage: ApiImage? = null,
    val tileImageMobile: ApiImage? = null
)
