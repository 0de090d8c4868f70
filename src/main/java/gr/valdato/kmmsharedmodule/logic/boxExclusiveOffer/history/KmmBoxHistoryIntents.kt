/*
 * Actions the box history screen sends to its view model: lifecycle, loading a coupon list, and
 * the close and top-up buttons.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.history

import gr.valdato.kmmsharedmodule.base.BaseIntents
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel

interface KmmBoxHistoryIntents : BaseIntents {
    override fun onDestroy()
    fun init()
    fun initCouponsList(couponsList: ArrayList<CouponModel>?)
    fun closeButtonClicked()
    fun topUpClicked()
}
