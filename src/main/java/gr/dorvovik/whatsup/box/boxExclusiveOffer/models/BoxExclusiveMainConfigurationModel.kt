/*
 * Holds the discount description and amount, both as nullable strings.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

open class BoxExclusiveMainConfigurationModel() {
    var discountDescription: String? = null
    var discountAmount: String? = null
}
