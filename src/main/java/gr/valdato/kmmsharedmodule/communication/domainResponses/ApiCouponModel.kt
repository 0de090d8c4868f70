package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * A BOX coupon of the history answer: its code and shop, its dates as the server writes them, the
 * discounts it gives, its redemptions and the reasons it cannot be used now.
 */
@Serializable
data class ApiCouponModel(
    var code: String? = null,
    var shop: ApiBoxShopModel? = null,
    var expiresAt: String? = null,
    var createdAt: String? = null,
    var discount: ArrayList<ApiCouponDiscount>? = null,
    var redemptions: ArrayList<Redemption>? = null,
    var errors: ArrayList<ApiCouponErrorModel>? = null
)

/** One use of a coupon, with when it was made. */
@Serializable
data class Redemption(
    val createdAt: String? = null
)
