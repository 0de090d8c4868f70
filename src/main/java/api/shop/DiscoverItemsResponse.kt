/*
 * Serializable wrapper holding a nullable, mutable list of products under the key cuisines.
 */
package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiDiscoverItemsResponse")
data class DiscoverItemsResponse(
    var cuisines: List<ApiProduct>? = null
)
