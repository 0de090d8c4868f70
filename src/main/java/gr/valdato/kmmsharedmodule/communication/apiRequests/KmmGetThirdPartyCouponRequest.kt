/*
 * Serializable request that nests the caller's request data under the TSO_DATA key, with a process
 * field that defaults to GETTHIRDPARTYCOUPON.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetThirdPartyCouponRequest(
    @SerialName("TSO_DATA")
    val requestBody: KmmApiRequestData,
    val process: String = "GETTHIRDPARTYCOUPON"
) : KmmApiBaseRequest()
