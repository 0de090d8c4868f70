/*
 * Open, mutable container grouping the entry, main, info, discount-mapping and sorting-info parts
 * with a campaign id and an address bottom-sheet text. Every field starts null, so readers must
 * null-check each part.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.models

open class BoxExclusiveConfigurationModel() {
    var boxExclusiveEntry: BoxExclusiveEntryConfigurationModel? = null
    var boxExclusiveMain: BoxExclusiveMainConfigurationModel? = null
    var campaignId: String? = null
    var boxDiscountMapping: ArrayList<BoxExclusiveDiscountMapping>? = null
    var boxSortingInfoList: ArrayList<BoxExclusiveSortingInfoConfigurationModel>? = null
    var boxExclusiveInfo: BoxExclusiveInfoConfigurationModel? = null
    var boxAddressBottomSheetDescription: String? = null
}
