/*
 * Serializable request body with a required list of asset strings and no default.
 */
package apirequests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.api.apiRequests.ApiProfileRequest")
data class ApiProfileRequest(
    val assets: List<String>,
)
