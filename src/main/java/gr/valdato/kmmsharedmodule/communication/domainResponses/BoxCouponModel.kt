/*
 * Mutable coupon holder whose dates are raw strings; every field starts null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

class BoxCouponModel {
    var boxCoupon: String? = null
    var boxCouponActivationDate: String? = null
    var boxCouponExpDate: String? = null
    var isRedeemed: Boolean? = null
}
