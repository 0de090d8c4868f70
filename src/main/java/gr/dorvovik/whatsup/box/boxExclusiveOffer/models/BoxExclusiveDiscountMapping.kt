/*
 * Pairs a discount type with its display text; both start null.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

open class BoxExclusiveDiscountMapping() {
    var discount_type: String? = null
    var discount_text: String? = null
}
