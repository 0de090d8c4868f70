/*
 * Serializable pairing of one asset string with its campaign strings; both fields are required.
 */
package apirequests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.api.apiRequests.ApiCouponsRequest")
data class ApiCouponsRequest(
    val asset: String,
    val campaigns: List<String>,
)
