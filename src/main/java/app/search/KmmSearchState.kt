/*
 * Holds the immutable state of the search screen as a data class, so updates are made by copying
 * with new values. Titles and labels default to DefaultStrings texts. The input value, the lists,
 * selections, not-found data, filter and sorting sheets and redirection dialog start empty or null
 * until set.
 */
package app.search

import address.ShopTile
import app.models.KmmCampaignFiltersBSUIModel
import app.models.KmmRedirectionDialogUIModel
import app.models.SortingMethodBottomSheet
import discover.KmmDiscoverState
import strings.DefaultStrings

data class KmmSearchState(
    val title: String = with(DefaultStrings) { searchTitle() },
    val backButtonTitle: String = with(DefaultStrings) { searchBackButtonTitle() },
    val inputLabel: String = with(DefaultStrings) { searchInputLabel() },
    val inputValue: String? = null,
    val showShopsWithBG: Boolean = false,
    val shopResultTitle: String? = with(DefaultStrings) { searchShopResultTitle() },
    val shops: List<ShopTile> = emptyList(),
    val extraActions: KmmDiscoverState.ExtraActions? = null,
    val selectedCampaign: KmmCampaignFiltersBSUIModel.Item? = null,
    val notFoundData: NotFoundData? = null,
    val selectFiltersBSData: KmmCampaignFiltersBSUIModel? = null,
    val selectedSortingMethodBSData: SortingMethodBottomSheet? = null,
    val redirectionDialogUIModel: KmmRedirectionDialogUIModel? = null,
) {
    // Texts for a search with no results; both default to DefaultStrings values, so NotFoundData()
    // already carries both texts.
    data class NotFoundData(
        val notFoundText: String = with(DefaultStrings) { searchNotFoundText() },
        val ctaText: String = with(DefaultStrings) { searchNotFoundCtaText() },
    )
}
