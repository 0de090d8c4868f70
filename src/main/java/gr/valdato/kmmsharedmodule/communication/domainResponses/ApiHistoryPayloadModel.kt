/*
 * Serializable coupon payload; both coupon lists decode to null and totalEarnings to 0 when
 * missing.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class ApiHistoryPayloadModel(
    var activeCoupons: ArrayList<ApiCouponModel>? = null,
    var history: ArrayList<ApiCouponModel>? = null,
    var totalEarnings: Long = 0
)
