/*
 * Lists the two order modes, each paired with its string value.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

enum class ShopOrderType(val value: String) {
    DELIVERY("delivery"),
    TAKEAWAY("takeAway")
}
