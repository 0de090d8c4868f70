/*
 * Serializable record linking an id to a cuisine id with a main flag.
 */
package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCuisineByMerchant")
data class MerchantCuisine(
    @SerialName(value = "_id")
    val id: String?,
    val cuisineId: String?,
    val main: Boolean?
)
