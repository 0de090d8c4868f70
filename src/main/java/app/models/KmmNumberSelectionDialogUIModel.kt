/*
 * Holds the header, the description, the list of numbered assets and the button titles for a
 * dialog that picks one asset, plus the optional chosen position. equals, hashCode and toString
 * are written by hand over all six constructor properties.
 */
package app.models

import strings.DefaultStrings

/**
 * A null selectedAssetIndex means that no asset is chosen yet, unlike the address model, which
 * defaults to index 0.
 */
class KmmNumberSelectionDialogUIModel(
    val header: String = DefaultStrings.numberSelectionHeader(),
    val description: String = DefaultStrings.numberSelectionDescription(),
    val assets: List<Asset> = emptyList(),
    val primaryCTATitle: String = DefaultStrings.selectionPrimaryCta(),
    val secondaryCTATitle: String = DefaultStrings.selectionSecondaryCta(),
    val selectedAssetIndex: Int? = null,
) {

    /**
     * topText and assetNumber are required. bottomText and tag may be left null.
     */
    data class Asset(
        val topText: String,
        val bottomText: String? = null,
        val assetNumber: String,
        val tag: String? = null,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmmNumberSelectionDialogUIModel) return false

        if (header != other.header) return false
        if (description != other.description) return false
        if (assets != other.assets) return false
        if (primaryCTATitle != other.primaryCTATitle) return false
        if (secondaryCTATitle != other.secondaryCTATitle) return false
        if (selectedAssetIndex != other.selectedAssetIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + assets.hashCode()
        result = 31 * result + primaryCTATitle.hashCode()
        result = 31 * result + secondaryCTATitle.hashCode()
        // A null index hashes the same as index 0. That is allowed, because equals still tells the
        // two apart: models that differ only by null and 0 share a hash but are not equal.
        result = 31 * result + (selectedAssetIndex ?: 0)
        return result
    }

    override fun toString(): String {
        return "KmmNumberSelectionDialogUIModel(header=$header, description=$description, assets=$assets, primaryCTATitle=$primaryCTATitle, secondaryCTATitle=$secondaryCTATitle, selectedAssetIndex=$selectedAssetIndex)"
    }
}
