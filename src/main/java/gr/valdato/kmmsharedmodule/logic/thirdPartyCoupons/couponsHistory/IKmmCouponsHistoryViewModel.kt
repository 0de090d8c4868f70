/*
 * Declares the single callback through which coupon history states reach a view model.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory

interface IKmmCouponsHistoryViewModel {
    fun kmmCouponsHistoryUpdates(state: KmmCouponsHistoryStates)
}
