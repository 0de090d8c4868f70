/*
 * Holds a redirection dialog's title, its attributed description, a list of title and description
 * items, and two button titles. equals, hashCode and toString are written by hand over all five
 * constructor properties.
 */
package app.models

import address.KmmAttributedStringText
import strings.DefaultStrings

/**
 * description is attributed text, not a plain String, so its equality rests on KmmAttributedStringText's
 * own equals.
 */
class KmmRedirectionDialogUIModel(
    val title: String = DefaultStrings.redirectionTitle(),
    val description: KmmAttributedStringText = KmmAttributedStringText(),
    val items: List<Item> = emptyList(),
    val secondaryCTATitle: String = DefaultStrings.redirectionSecondaryCta(),
    val primaryCTATitle: String = DefaultStrings.redirectionPrimaryCta(),
) {
    /**
     * Item is a data class, so two item lists compare equal when their entries match one by one,
     * in order.
     */
    data class Item(
        val title: String,
        val description: String,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmmRedirectionDialogUIModel) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (items != other.items) return false
        /**
         * The constructor lists secondaryCTATitle before primaryCTATitle, and both are Strings. A
         * positional call can therefore swap them without any compile error, while named arguments
         * keep them apart.
         */
        if (secondaryCTATitle != other.secondaryCTATitle) return false
        if (primaryCTATitle != other.primaryCTATitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // As with equality, the hash of description rests on KmmAttributedStringText's own
        // hashCode.
        result = 31 * result + description.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + secondaryCTATitle.hashCode()
        result = 31 * result + primaryCTATitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "KmmRedirectionDialogUIModel(title=$title, description=$description, items=$items, secondaryCTATitle=$secondaryCTATitle, primaryCTATitle=$primaryCTATitle)"
    }
}
