package apiResponses

import api.shop.ApiCoupon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The coupons of the asked assets that have been redeemed, each with its redemptions.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiCouponsRedeemedResponse")
data class ApiCouponsRedeemedResponse(val coupons: List<ApiCoupon>? = null)
