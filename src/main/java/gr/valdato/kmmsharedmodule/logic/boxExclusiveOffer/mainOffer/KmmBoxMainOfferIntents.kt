/*
 * Actions the main offer view sends to its view model: setup from a latitude and longitude, list
 * loading, search, filtering and sorting, shop selection and navigation clicks.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer

import gr.valdato.kmmsharedmodule.base.BaseIntents
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FiltersSortingEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel

interface KmmBoxMainOfferIntents : BaseIntents {
    fun init(latitude: Double, longitude: Double)
    fun initLists()
    fun onSearch(searchKey: String, filters: FilterModel?)
    /**
     * The shop list is nullable, so a search can be opened without any eligible shops.
     */
    fun onOpenSearch(eligibleShops:java.util.ArrayList<ShopModel>?)
    fun onCloseSearch()
    fun onCloseClicked()
    fun onFiltersClicked()
    fun onHistoryClicked()
    fun onShopClicked(showTransferBottomSheet: Boolean, shopModel: ShopModel, segment: String, verifiedMsisdn: String)
    fun filtersApplied(filters: FilterModel)
    fun onAddressClicked()
    fun onInfoClicked()
    /**
     * The sorting value is nullable, so this can be called before any sort is chosen.
     */
    fun onSortInfoClicked(sortingEnum: FiltersSortingEnum?)
    fun onCuisineClicked(filters: FilterModel)
    override fun onDestroy()
}
