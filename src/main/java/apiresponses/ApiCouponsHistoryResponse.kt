package apiResponses

import api.shop.ApiCoupon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One asset's coupons history: its active coupons, the ones no longer active (whose redemptions
 * count) and what the coupons have earned in total.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCouponsHistoryResponse")
data class ApiCouponsHistoryResponse(
    val coupons: List<ApiCoupon>? = null,
    val redeemed: List<ApiCoupon>? = null,
    val totalEarnings: Int? = null
)
