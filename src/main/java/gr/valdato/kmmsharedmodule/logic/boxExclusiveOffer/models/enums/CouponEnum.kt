/*
 * Lists coupon states, each paired with its display text.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums

enum class CouponEnum(val statusText: String) {
    ACTIVE("Active"), REDEEMED("Redeemed"), EXPIRED("Expired"), INACTIVE("Inactive")
}
