/*
 * Serializable sort choice plus optional cuisine and campaign selections, defaulting to
 * Recommended sort with neither selected.
 */
package discover

import address.KmmCuisine
import address.SortOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.base.logic.discover.Filter")
data class Filter(
    val sortingMethod: SortOption = SortOption.Recommended,
    val selectedCuisine: KmmCuisine? = null,
    val selectedCampaignId: String? = null
) {
    /**
     * Ignores sortingMethod: a changed sort with no cuisine or campaign still reports true.
     */
    val isDefault: Boolean get() = selectedCampaignId == null && selectedCuisine == null

}
