/*
 * Mutable holder for one benefit entry; showIcon defaults to false, the description to null.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

class BoxExclusiveBenefitsConfigurationModel() {
    var benefitDescription: String? = null
    var showIcon: Boolean = false
}
