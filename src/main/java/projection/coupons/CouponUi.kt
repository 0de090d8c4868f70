package projection.coupons

/**
 * One BOX coupon as the coupon lists show it: its shop's text, the discount left in euros, and its
 * dates in epoch millis. The status tells the active list from the redeemed one.
 */
data class CouponUi(
    val id: String,
    val leftValue: Float,
    val currency: String,
    val text: String,
    val expireDate: Long?,
    val usedDate: Long?,
    val status: Status,
) {
    enum class Status { ACTIVE, REDEEMED }
}
