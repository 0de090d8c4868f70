/*
 * Holds what a box coupon page shows. Every field is nullable and defaults to null. The secondary
 * constructor fills the fields from an XmasGiftDetailsModel, starting from that all-null state.
 */
package gr.dorvovik.whatsup.models

import gr.valdato.kmmsharedmodule.communication.domainResponses.XmasGiftDetailsModel

data class BoxCouponPageInfoModel(
    var title: String? = null,
    var imagePath: String? = null,
    var description: String? = null,
    var couponDescription: String? = null,
    var couponCode: String? = null,
    var couponExpiration: Long? = null,
    var boxDeepLink: String? = null,
    var details: String? = null
) {
    constructor(model: XmasGiftDetailsModel) : this() {
        title = model.title
        imagePath = model.imagePath
        description = model.description
        couponDescription = model.couponDescription
        // The source names this field coupon, not couponCode.
        couponCode = model.coupon
        couponExpiration = model.couponExpiration
        boxDeepLink = model.boxDeepLink
        details = model.details
    }
}
