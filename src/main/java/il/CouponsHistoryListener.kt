package il

import gr.dorvovik.whatsup.models.ExperiencesModel

/**
 * What a tap on a row of the coupons history asks of its screen: a BOX coupon's code, a contest
 * whose prize is a package, or the experience (with the won coupon code, when there is one).
 */
interface CouponsHistoryListener {
    fun openCouponCode(code: String)
    fun openPackageDetails(event: ExperiencesModel)
    fun openExperienceCoupon(event: ExperiencesModel, code: String?)
}
