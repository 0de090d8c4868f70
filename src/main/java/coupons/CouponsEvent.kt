package coupons

/** What the coupons screen asks of its host. */
sealed class CouponsEvent {
    /** Leave the coupons screen. */
    data object Close : CouponsEvent()
}
