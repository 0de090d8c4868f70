/*
 * Serializable request body holding a list of coupon requests under assets, which defaults to an
 * empty list.
 */
package apirequests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.api.apiRequests.ApiTotalEarningsRequest")
data class ApiTotalEarningsRequest(
    val assets: List<ApiCouponsRequest> = listOf()
)
