package app.models

import address.SortOption

/**
 * The sorting bottom sheet's data: one item per sort option, the one in force selected.
 */
data class SortingMethodBottomSheet(
    val options: List<SortingItem> = emptyList(),
) {
    data class SortingItem(
        val value: SortOption,
        val isSelected: Boolean,
    )
}
