/*
 * Holds the text, the address choices and the selected position for an address-selection screen,
 * with default strings taken from DefaultStrings. Each choice is an AddressItem variant that
 * exposes a primaryText and an optional secondaryText, so a UI can draw saved addresses, the
 * current location and a new-address row in the same way. equals, hashCode and toString are
 * written by hand over all six constructor properties, in the form a data class would generate.
 */
package app.models

import address.KmmAddress
import strings.DefaultStrings

/**
 * selectedIndex is a position in addresses and defaults to the first entry.
 */
class KmmAddressSelectionUIModel(
    val header: String = DefaultStrings.addressSelectionHeader(),
    val description: String = DefaultStrings.addressSelectionDescription(),
    val addresses: List<AddressItem> = emptyList(),
    val primaryCTATitle: String = DefaultStrings.selectionPrimaryCta(),
    val secondaryCTATitle: String = DefaultStrings.selectionSecondaryCta(),
    val selectedIndex: Int = 0,
) {

    sealed class AddressItem {
        abstract val primaryText: String
        abstract val secondaryText: String?

        data class Address(val kmmAddress: KmmAddress) : AddressItem() {
            override val primaryText: String
            override val secondaryText: String?

            init {
                // The trimmed type decides the layout. A type of " Home " gives primaryText "Home"
                // with the formatted address below it. A blank type gives the formatted address as
                // primaryText and a null secondaryText.
                val addressType = kmmAddress.type.trim()
                primaryText =
                    addressType.ifEmpty { kmmAddress.toFormattedString() }
                secondaryText =
                    if (addressType.isNotEmpty()) kmmAddress.toFormattedString() else null
            }
        }

        /**
         * This variant and NewAddressLocation pass their texts straight through getters, so
         * secondaryText is null only when a caller passes a null bottomText.
         */
        data class CurrentLocation(
            val topText: String = DefaultStrings.currentLocationTopText(),
            val bottomText: String? = DefaultStrings.currentLocationBottomText(),
        ) : AddressItem() {
            override val primaryText: String
                get() = topText
            override val secondaryText: String?
                get() = bottomText
        }

        data class NewAddressLocation(
            val topText: String = DefaultStrings.newAddressTopText(),
            val bottomText: String? = DefaultStrings.newAddressBottomText(),
        ) : AddressItem() {
            override val primaryText: String
                get() = topText
            override val secondaryText: String?
                get() = bottomText
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmmAddressSelectionUIModel) return false

        if (header != other.header) return false
        if (description != other.description) return false
        if (addresses != other.addresses) return false
        if (primaryCTATitle != other.primaryCTATitle) return false
        if (secondaryCTATitle != other.secondaryCTATitle) return false
        if (selectedIndex != other.selectedIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + addresses.hashCode()
        result = 31 * result + primaryCTATitle.hashCode()
        result = 31 * result + secondaryCTATitle.hashCode()
        // The Int selectedIndex is added to the hash as it is, with no hashCode call.
        result = 31 * result + selectedIndex
        return result
    }

    override fun toString(): String {
        return "KmmAddressSelectionUIModel(header=$header, description=$description, addresses=$addresses, primaryCTATitle=$primaryCTATitle, secondaryCTATitle=$secondaryCTATitle, selectedIndex=$selectedIndex)"
    }
}
