/*
 * Closed set of box coupon screen states; the view model publishes one at a time, and a when over
 * them can be exhaustive.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.boxCoupon

import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel

sealed class KmmBoxCouponState{
    data class ShowCoupon(val boxCouponModel: BoxCouponModel, val giftModel: GiftModel) : KmmBoxCouponState()
    object OpenHistoryModal : KmmBoxCouponState()
    object CloseState : KmmBoxCouponState()
    /**
     * Takes the gift first, unlike ShowCoupon; the two parameter types differ, so a swapped call
     * fails to compile.
     */
    data class OpenBox(val giftModel: GiftModel, val boxCouponModel: BoxCouponModel) : KmmBoxCouponState()
    data class CopyCoupon(val boxCouponModel: BoxCouponModel) : KmmBoxCouponState()
}
