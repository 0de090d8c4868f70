package gr.valdato.kmmsharedmodule.db.models

import kotlinx.serialization.Serializable

/**
 * A coupon of a partner that the gateway hands out with a purchase.
 */
@Serializable
class KmmThirdPartyCouponModel {
    var couponCode: String? = null
    var expirationDate: String? = null
    var createDate: String? = null
    var couponType: String? = null
    var thirdPartyBrand: String? = null
}
