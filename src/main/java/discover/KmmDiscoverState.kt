/*
 * Holds the whole discover screen state as one immutable value: a fresh instance starts with the
 * shimmer on, the default title and every optional section null, false or empty, and changes are
 * made by copying. Nested types describe the inputs, cuisines, extra actions and tutorial cards
 * the state carries. Two tutorial flags are worked out from tutorialData on each read rather than
 * stored.
 */
package discover

import address.KmmAttributedStringText
import address.ShopTile
import app.models.KmmAddressSelectionUIModel
import app.models.KmmCampaignFiltersBSUIModel
import app.models.KmmNumberSelectionDialogUIModel
import app.models.KmmRedirectionDialogUIModel
import app.models.SortingMethodBottomSheet
import strings.DefaultStrings
import app.util.emptyValue
import app.util.orFalse

/**
 * Only constructor properties take part in equals, hashCode and copy, so the two computed flags
 * below are never set when copying.
 */
data class KmmDiscoverState(
    val showInitialShimmer: Boolean = true,
    val title: String = DefaultStrings.run { defaultTitle },
    val tutorialData: List<TutorialData>? = null,
    val promo: KmmAttributedStringText? = null,
    val requestLocationPermission: Boolean = false,
    val assetInput: Input? = null,
    val addressInput: Input? = null,
    val notFoundText: String? = null,
    val shopResultTitle: String? = null,
    val selectedCuisine: Cuisine? = null,
    val cuisinesChooserTitle: String? = null,
    val cuisines: List<Cuisine>? = null,
    val selectedCampaign: KmmCampaignFiltersBSUIModel.Item? = null,
    val extraActionsTitle: String? = null,
    val showSearchIcon: Boolean = false,
    val extraActions: ExtraActions? = null,
    val selectAssetDialogData: KmmNumberSelectionDialogUIModel? = null,
    val selectAddressDialogData: KmmAddressSelectionUIModel? = null,
    val selectFiltersBSData: KmmCampaignFiltersBSUIModel? = null,
    val selectedSortingMethodBSData: SortingMethodBottomSheet? = null,
    val redirectionDialogUIModel: KmmRedirectionDialogUIModel? = null,
    val showShopsWithBG: Boolean = false,
    val shops: List<ShopTile> = emptyList(),
    // A notice over the shops that the user can dismiss.
    val notice: String? = null,
    // Set by the view model (terms, search, dialog, refresh after a failed location); the screen
    // does not read them.
    val termsAccepted: Boolean = false,
    val openSearch: Boolean = false,
    val showDialog: Boolean = false,
    val refresh: Boolean = false,
) {
    // True when any tutorial card has type ADDRESS; with null tutorialData the safe call yields
    // null, which goes to orFalse.
    val hasAddressTutorial: Boolean
        get() = tutorialData?.any { it.type == TutorialData.TutorialDataType.ADDRESS }.orFalse()

    val hasAssetTutorial: Boolean
        get() = tutorialData?.any { it.type == TutorialData.TutorialDataType.ASSET }.orFalse()

    // Label and text pair shared by assetInput and addressInput.
    data class Input(
        val label: String,
        val textValue: String,
    )

    // Both name and nameUppercase come from the caller; neither is derived from the other.
    data class Cuisine(
        val id: String,
        val nameUppercase: String,
        val name: String,
        val imageUrl: String?,
    )

    data class ExtraActions(
        val filterText: String? = null,
        val sortingText: String = emptyValue(),
    )

    // The type decides which of the two computed flags this card turns on.
    data class TutorialData(
        val title: String,
        val description: String,
        val counter: String? = null,
        val cta: String = emptyValue(),
        val showCTAIcon: Boolean = false,
        val type: TutorialDataType,
    ) {
        enum class TutorialDataType {
            ADDRESS, ASSET,
        }
    }
}
