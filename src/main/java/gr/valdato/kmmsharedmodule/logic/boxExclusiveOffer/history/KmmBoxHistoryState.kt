/*
 * Screen states: the initial state, a non-empty coupon list, no coupons to show, and a request to
 * close.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.history

import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel

sealed class KmmBoxHistoryState {
    object InitState : KmmBoxHistoryState()
    data class DataState(val coupons: ArrayList<CouponModel>) : KmmBoxHistoryState()
    object EmptyCouponsState : KmmBoxHistoryState()
    object CloseState : KmmBoxHistoryState()
}
