/*
 * Prepares account assets for a number-selection dialog and remembers the chosen asset number.
 * mergeAssets joins BoxSDKKmmAsset entries to ApiAsset data by number to attach segments and
 * sorted campaigns, and buildSelection turns KmmAsset entries into dialog rows and locates the
 * selected one. selectAssetNumber and saveSelectedAssetNumber share the
 * "box_sdk_selectedAssetNumber" preference.
 */
package app.helpers

import address.KmmAsset
import address.KmmCampaign
import address.BoxSDKKmmAsset
import api.shop.ApiAsset
import app.models.KmmNumberSelectionDialogUIModel
import strings.DefaultStrings
import app.util.StorageSelector
import app.util.prependAgent

internal object AssetHelper {
  fun buildSelection(
    assets: List<KmmAsset>,
    selectedAsset: KmmAsset?,
    campaignsAndTags: Map<String, String>,
  ): KmmNumberSelectionDialogUIModel {
    // Set inside the mapping; with duplicate numbers the last match wins, and it stays null if
    // nothing matches.
    var selectedAssetIndex: Int? = null

    val kmmAssets = assets.mapIndexed { index, asset ->
      if (asset.number == selectedAsset?.number) {
        selectedAssetIndex = index
      }

      KmmNumberSelectionDialogUIModel.Asset(
        topText = asset.nickName.takeIf { !it.isNullOrEmpty() } ?: asset.number.prependAgent(),
        bottomText = if (asset.nickName != null) {
          asset.number.prependAgent()
        } else {
          null
        },
        assetNumber = asset.number,
        tag = DefaultStrings.orEmpty(campaignsAndTags[asset.campaigns.firstOrNull()?.id]),
      )
    }

    return KmmNumberSelectionDialogUIModel(
      assets = kmmAssets,
      selectedAssetIndex = selectedAssetIndex,
    )
  }

  fun mergeAssets(
    assets: List<BoxSDKKmmAsset>,
    kmmCampaigns: List<KmmCampaign>,
    apiAssets: List<ApiAsset>,
  ): List<KmmAsset> {
    return assets.map {
      // Assets with no matching ApiAsset get no campaigns and an empty segment list.
      val currentApiAsset = apiAssets.find { apiAsset -> apiAsset.number == it.number }

      // campaigns of this asset, highest discount first
      val listOfCampaigns = kmmCampaigns.filter { campaign ->
        currentApiAsset?.campaigns?.contains(campaign.id) == true
      }.sortedByDescending { campaign -> campaign.discount }

      val listOfSegments = currentApiAsset?.segments?.toMutableList() ?: mutableListOf()

      KmmAsset(
        number = it.number,
        nickName = it.nickName,
        segments = listOfSegments,
        campaigns = listOfCampaigns,
      )
    }
  }

  fun selectAssetNumber(
    assets: List<String>,
    updateSharedPrefs: Boolean = true,
  ): String {
    // Previously saved number, compared against the list below.
    val selectedAssetNumber = StorageSelector.preferenceStore().getString("box_sdk_selectedAssetNumber")

    // The list must be non-empty: first() throws NoSuchElementException when no saved number
    // matches and the list is empty.
    return (assets.firstOrNull {
      it == selectedAssetNumber
    } ?: assets.first()).apply {
      // Written back even when unchanged, so the default pick is persisted too.
      if (updateSharedPrefs) saveSelectedAssetNumber(this)
    }
  }

  fun saveSelectedAssetNumber(assetNumber: String?) {
    // Null is stored as an empty string.
    StorageSelector.preferenceStore().putString("box_sdk_selectedAssetNumber", assetNumber.orEmpty())
  }
}
