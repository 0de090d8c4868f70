package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A BOX coupon: its campaign and code, the shop it is for, its redemptions (each with the discount
 * it gave), the reasons it cannot be used now, and its dates as the server writes them.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCoupon")
data class ApiCoupon(
    val campaignId: String? = null,
    val code: String? = null,
    val shop: ApiShop? = null,
    val redemptions: List<ApiCouponDiscount>? = null,
    val errors: List<ApiCouponError>? = null,
    val expiresAt: String? = null,
    val createdAt: String? = null
)

/** A coupon's discount (its type and value in cents), and when it was redeemed, if it was. */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCouponDiscount")
data class ApiCouponDiscount(
    val type: String? = null,
    val value: Int? = null,
    val redeemedAt: String? = null
)

/** Why a coupon cannot be used now, by code. */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCouponError")
data class ApiCouponError(
    val code: String? = null
)
