/*
 * Serializable configuration tree: a campaign id, entry, main and info sections, a list of sorting
 * entries and a list of discount mappings.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that lacks any key still decodes instead of failing.
 */
@Serializable
data class BoxExclusiveConfigurationModel (
    var campaignId: String? = null,
    var boxExclusiveEntry: BoxExclusiveEntryConfigurationModel? = null,
    var boxExclusiveMain: BoxExclusiveMainConfigurationModel? = null,
    var boxExclusiveInfo: BoxExclusiveInfoConfigurationModel? = null,
    var boxSortingInfoList: ArrayList<BoxExclusiveSortingInfoConfigurationModel>? = null,
    var boxDiscountMapping: ArrayList<BoxExclusiveDiscountMapping>? = null
)
