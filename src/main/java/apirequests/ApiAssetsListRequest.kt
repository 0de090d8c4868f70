/*
 * Serializable request body holding per-asset coupon requests; the list defaults to empty when
 * absent.
 */
package apirequests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.api.apiRequests.ApiAssetsListRequest")
data class ApiAssetsListRequest(
    val assets: List<ApiCouponsRequest> = emptyList(),
)
