/*
 * Pairs a type string with its info text; both start null.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

open class BoxExclusiveSortingInfoConfigurationModel() {
    var type: String? = null
    var infoText: String? = null
}
