/*
 * Kotlinx-serializable coupon error with code and message, both null by default when absent from
 * input.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

@Serializable
data class ApiCouponErrorModel(
    var code: String? = null,
    var message: String? = null
)
