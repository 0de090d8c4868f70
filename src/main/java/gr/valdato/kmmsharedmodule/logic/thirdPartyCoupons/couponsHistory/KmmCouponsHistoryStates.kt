/*
 * Closed set of states handed to kmmCouponsHistoryUpdates, so a when over them can be exhaustive
 * without an else branch.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory

import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel

sealed class KmmCouponsHistoryStates {
    /**
     * Only this, InitialState and LoadingState carry data; the other states are singleton objects
     * without fields.
     */
    data class BoxHistoryState(val boxCouponsList: ArrayList<CouponModel>) : KmmCouponsHistoryStates()
    object DealsForYouCodesState : KmmCouponsHistoryStates()
    object ContestsHistoryState : KmmCouponsHistoryStates()
    object CloseState : KmmCouponsHistoryStates()
    data class InitialState(val isFromBoxOffer: Boolean) : KmmCouponsHistoryStates()
    object RedirectToBoxOfferState : KmmCouponsHistoryStates()
    object RedirectToRedemptionsState : KmmCouponsHistoryStates()
    object GetNewDealsCodeState : KmmCouponsHistoryStates()
    data class LoadingState(val showLoader: Boolean) : KmmCouponsHistoryStates()
}
