/*
 * Decides whether onboarding is needed and builds its address and asset selection models. It reads
 * the offering-screen flag, stored addresses and assets, and location permission. The checks are
 * computed getters, so each call reads them again.
 */
package onboarding

import address.KmmAsset
import app.box.dialog.hasLocationPermission
import app.helpers.AssetHelper
import addresssdk.AddressInitiator
import app.models.KmmAddressSelectionUIModel
import app.models.KmmNumberSelectionDialogUIModel
import app.util.StorageSelector
import app.util.orFalse

object OnBoardingManager {
    /**
     * A missing flag counts as not seen, so the offering screen stays pending.
     */
    private val isOfferingScreenPending get() =
        !StorageSelector.preferenceStore().getBoolean("box_sdk_hasSeenTheOfferingScreen").orFalse()

    private val isNoCampaignsAvailable get() = AddressInitiator.getAddresses().isEmpty() && !hasLocationPermission()

    private val hasMultipleCampaigns get() = isOfferingScreenPending && AddressInitiator.getAssets().size != 1

    fun buildOnBoardingState(): KmmAddressSelectionUIModel? {
        // Null only if the offering screen was seen and either an address exists or permission is
        // granted. With two saved addresses there are four items: current location, both
        // addresses, then new address.
        if (!isOfferingScreenPending && !isNoCampaignsAvailable) return null
        val addresses = mutableListOf<KmmAddressSelectionUIModel.AddressItem>(
            KmmAddressSelectionUIModel.AddressItem.CurrentLocation()
        )
        addresses.addAll(
            AddressInitiator.getAddresses().map { address ->
                KmmAddressSelectionUIModel.AddressItem.Address(address)
            }
        )
        addresses.add(KmmAddressSelectionUIModel.AddressItem.NewAddressLocation())
        return KmmAddressSelectionUIModel(addresses = addresses)
    }

    fun buildAssetSelection(
        asset: List<KmmAsset>,
        campaignsAndTags: Map<String, String>
    ): KmmNumberSelectionDialogUIModel? {
        if (!isOfferingScreenPending) return null
        // Exactly one asset is stored as the selection with no dialog; zero or several assets
        // build a selection dialog.
        if (asset.size == 1) {
            val assetSelected = asset.firstOrNull()
            AssetHelper.saveSelectedAssetNumber(assetSelected?.number)
            return null
        } else {
            return AssetHelper.buildSelection(
                asset, null, campaignsAndTags
            )
        }
    }

    fun shouldShowOnBoarding() = buildOnBoardingState() != null || hasMultipleCampaigns
}
