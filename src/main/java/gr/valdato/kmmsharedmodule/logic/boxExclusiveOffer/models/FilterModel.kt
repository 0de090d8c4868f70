/*
 * Holds the current cuisine, extra, delivery and sorting selections, with copying and an "any
 * filter active" check.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

class FilterModel {
    var selectedMajorCuisines: ArrayList<CuisinesModel> = ArrayList()
    var selectedExtraFilters: ExtraFiltersEnum? = null
    var selectedDeliveryFilter: ShopOrderType? = null
    var sortingType: FiltersSortingEnum? = FiltersSortingEnum.RECOMMENDED

    /**
     * The copy gets a new cuisine list, so adding to or removing from one list leaves the other
     * alone, but the CuisinesModel objects inside are shared.
     */
    fun clone(): FilterModel {
        val newFilter = FilterModel()
        newFilter.sortingType = this.sortingType
        newFilter.selectedMajorCuisines.addAll(this.selectedMajorCuisines)
        newFilter.selectedExtraFilters = this.selectedExtraFilters
        newFilter.selectedDeliveryFilter = this.selectedDeliveryFilter

        return newFilter
    }
    /**
     * Ignores sortingType, so a filter with only a changed sort order still returns false.
     */
    fun hasFilters() : Boolean {
        var value = selectedMajorCuisines.isNotEmpty()
        if (selectedExtraFilters != null) {
            value = true
        }
        if (selectedDeliveryFilter != null) {
            value = true
        }
        return value
    }
}
