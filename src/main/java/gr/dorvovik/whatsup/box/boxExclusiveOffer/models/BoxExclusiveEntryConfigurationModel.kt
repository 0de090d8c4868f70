/*
 * Mutable text and image settings for the entry section, with separate subtitle and description
 * fields for the with-account and without-account cases and an optional benefits list. Every field
 * starts null.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

open class BoxExclusiveEntryConfigurationModel() {
    var imagePath: String? = null
    var pageTitle: String? = null
    var title: String? = null
    var withoutAccountSubtitle: String? = null
    var withoutAccountDescription: String? = null
    var withAccountSubtitle: String? = null
    var withAccountDescription: String? = null
    var buttonTitle: String? = null
    var benefitsListTitle: String? = null
    var benefits: ArrayList<BoxExclusiveBenefitsConfigurationModel>? = null
}
