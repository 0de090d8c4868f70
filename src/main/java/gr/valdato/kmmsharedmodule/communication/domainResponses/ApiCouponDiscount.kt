/*
 * Kotlinx-serializable coupon discount whose two fields default to null, so input lacking either
 * key still decodes.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class ApiCouponDiscount(
    var type: String? = null,
    var value: Double? = null
)
