/*
 * Platform-side callback that receives every box coupon state the view model publishes.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.boxCoupon

interface IKmmBoxCouponViewModel {
    fun updateState(state: KmmBoxCouponState)
}
