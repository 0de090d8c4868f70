/*
 * Holds the title, label, call-to-action text and selectable campaign items for a campaign-filter
 * sheet. equals and hashCode cover the four constructor properties only.
 */
package app.models

import strings.DefaultStrings

class KmmCampaignFiltersBSUIModel(
    val title: String = DefaultStrings.campaignFiltersTitle(),
    val label: String = DefaultStrings.campaignFiltersLabel(),
    val items: List<Item> = emptyList(),
    val cta: String = DefaultStrings.campaignFiltersCta(),
) {
    /**
     * first throws NoSuchElementException when no item is selected, and that includes an empty
     * list. When several items are selected, the earliest one wins.
     */
    val selectedItem: Item get() = items.first { it.isSelected }

    data class Item(
        val campaignId: String,
        val isSelected: Boolean,
        val title: String,
    )

    /**
     * selectedItem is derived from items, so it is left out of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KmmCampaignFiltersBSUIModel) return false

        if (title != other.title) return false
        if (label != other.label) return false
        if (items != other.items) return false
        if (cta != other.cta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + cta.hashCode()
        return result
    }

    override fun toString(): String {
        return "KmmCampaignFiltersBSUIModel(title=$title, label=$label, items=$items, cta=$cta)"
    }
}
