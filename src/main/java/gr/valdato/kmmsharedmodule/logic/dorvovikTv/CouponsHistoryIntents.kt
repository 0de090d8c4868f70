package gr.valdato.kmmsharedmodule.logic.dorvovikTv

/**
 * User actions the coupons history view forwards to its view model.
 */
interface CouponsHistoryIntents {
    // Callback to refresh the list of coupons
    fun onRefreshContent()
    // Callback when the user clicks on a coupon
    fun onCouponClicked(couponIndex: Int)
    // Callback when the user goes back
    fun onBackPressed()
    // Lifecycle callback when the view is destroyed
    fun onDestroy()
}
