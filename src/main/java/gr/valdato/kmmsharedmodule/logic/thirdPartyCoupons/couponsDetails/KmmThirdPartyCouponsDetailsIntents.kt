/*
 * Declares the user actions a coupon details implementation must handle: loading an experiences
 * model together with whether a coupon is held, coupon, main-action, history and close clicks, and
 * the onDestroy required by Destroyable.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails

import gr.valdato.kmmsharedmodule.base.Destroyable
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.models.KmmExperiencesModel

interface KmmThirdPartyCouponsDetailsIntents : Destroyable {

    fun initExperiencesInViewModel(kmmExperiencesModel: KmmExperiencesModel?, hasCoupon : Boolean)
    fun onCouponClicked(couponCode: String)
    fun getCouponClicked()
    fun mainActionClicked(url: String)
    fun onHistoryClicked()
    fun onCloseClicked()

    override fun onDestroy()

}
