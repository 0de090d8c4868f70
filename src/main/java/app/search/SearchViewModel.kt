/*
 * Drives a shop search screen. init takes the shop list handed over through ShopFilter.shops and
 * the asset stored in prefs, then publishes a first state, or sends Close if either is missing.
 * Each user action changes private fields (searchTerm, filterState, selectedShop) and then calls
 * buildResults, which filters the full list and copies the result into the current state. Bottom
 * sheets and the redirection dialog appear when their state fields are set and disappear when
 * those fields are nulled. Because results are written with state?.copy, init must publish a state
 * before later actions have any visible effect.
 */
package app.search

import address.KmmAddress
import address.KmmAsset
import address.KmmShop
import address.ShopTile
import address.SortOption
import discover.Filter
import discover.ShopDiscovery
import discover.redirectToBoxWithSelectedShop
import kotlinx.coroutines.Job
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.helpers.OpeningHours
import app.models.KmmCampaignFiltersBSUIModel
import app.prefs.AppPrefs
import app.prefs.Clearable
import strings.DefaultStrings
import text.plural.formatPlural
import app.util.FirebaseHelper
import app.util.emptyValue
import app.util.formatCurrency
import app.util.orFalse
import app.util.valueIf
import app.box.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SearchViewModel(
    private val prefs: Prefs? = AppPrefs.loadSearch(),
    override val coroutineContext: CoroutineContext = Dispatchers.Main
) : BaseViewModel<SearchViewModel.Prefs, KmmSearchState, SearchAction>() {

    /**
     * Full shop list for the session, set once in init; every search filters from this list rather
     * than from the previous result.
     */
    private var assets = emptyList<KmmShop>()
    private var selectedAsset = KmmAsset()
    /**
     * Kept so that each new onSearch call cancels the previous search coroutine before it can
     * publish stale results.
     */
    private var searchJob: Job? = null
    private var filterState = Filter()
    /**
     * Shop tapped while the redirection dialog is open; onContinueRedirectionDialog matches it by
     * vanityUrl and then resets it.
     */
    private var selectedShop: ShopTile? = null
    private var searchTerm = emptyValue()

    override fun getPrefs(): Prefs? = prefs

    override fun init() {

        // ShopFilter.shops is a shared handoff; a null value counts as an empty list and leads to
        // Close below.
        assets = ShopFilter.shops ?: emptyList()
        val asset = prefs?.selectedAsset

        // A missing asset and an empty list both send Close without publishing any state.
        if (asset == null) {
            showEmptyState()
            return
        }

        selectedAsset = asset

        if (assets.isEmpty()) {
            showEmptyState()
            return
        }

        // The handed-over shop list is consumed only once
        ShopFilter.shops = null

        updateState {
            KmmSearchState(
                showShopsWithBG = prefs?.showShopsWithBG.orFalse(),
                shops = assets.map {
                    with(OpeningHours) { it.toDisplayModel() }
                },
                extraActions = ShopDiscovery.buildAssetFilterItem(selectedAsset, filterState)
            )
        }

        launch { FirebaseHelper.sendEvent("entered_search_screen") }
    }

    override fun onCleared() {
        launch { FirebaseHelper.sendEvent("closed_search_screen") }
        ShopFilter.shops = null
        super.onCleared()
    }

    fun onSearch(term: String) {
        searchTerm = term
        searchJob?.cancel()

        searchJob = launch {
            buildResults()
            FirebaseHelper.sendEvent("startedTypingOnSearch")
        }
    }

    /**
     * Filters by term first, then ShopDiscovery.searchShops applies the campaign and sort choices,
     * and the result is mapped to display models.
     */
    private fun buildResults() {
        val filteredShops = ShopFilter.filterShops(searchTerm, assets)
        val searchResult = ShopDiscovery.searchShops(filteredShops, filterState)
        val shops = searchResult.map { with(OpeningHours) { it.toDisplayModel() } }

        // Yields null unless the selected campaign id matches a campaign of selectedAsset. For a
        // match, the title is the formatted discount with "-" in front.
        val campaignFilterItem = filterState.selectedCampaignId?.let { campaignId ->
            selectedAsset.campaigns.find { it.id == campaignId }?.let {
                KmmCampaignFiltersBSUIModel.Item(
                    campaignId = it.id,
                    isSelected = true,
                    title = "-" + it.discount.formatCurrency(includeCurrencySymbol = true)
                )
            }
        }

        updateState { state ->
            val resultTitle = if (filterState.isDefault && searchTerm.isEmpty()) {
                DefaultStrings.noResultsTitle()
            } else {
                DefaultStrings.shopsFoundTemplate().formatPlural(shops.size)
            }

            state?.copy(
                inputValue = searchTerm,
                showShopsWithBG = prefs?.showShopsWithBG.orFalse(),
                shops = shops,
                shopResultTitle = resultTitle.valueIf(shops.isNotEmpty()),
                extraActions = ShopDiscovery.buildAssetFilterItem(selectedAsset, filterState)
                    .valueIf(shops.isNotEmpty()),
                selectedCampaign = campaignFilterItem.valueIf(shops.isNotEmpty()),
                notFoundData = KmmSearchState.NotFoundData().valueIf(shops.isEmpty())
            )
        }
    }

    fun showFiltersSheet() {
        launch {
            updateState {
                it?.copy(
                    selectFiltersBSData = ShopDiscovery.buildCampaignFilter(selectedAsset, filterState)
                )
            }
        }
    }

    fun showSortingSheet() {
        launch {
            updateState {
                it?.copy(
                    selectedSortingMethodBSData = ShopDiscovery.buildSortOptions(filterState)
                )
            }
        }
    }

    fun hideFilters() = updateState { it?.copy(selectFiltersBSData = null) }
    fun hideSortingSheet() = updateState { it?.copy(selectedSortingMethodBSData = null) }

    fun onFilterSelected(campaignId: String) {
        launch {
            hideFilters()
            filterState = filterState.copy(
                selectedCampaignId = if (campaignId == "SHOW_ALL_CAMPAIGNS_ID") null else campaignId
            )
            buildResults()
        }
    }

    fun onSortingSelected(method: SortOption) {
        launch {
            hideSortingSheet()
            // The sort choice persists, because clearFilters and clearAll reset only
            // selectedCampaignId.
            filterState = filterState.copy(sortingMethod = method)
            buildResults()
        }
    }

    fun clearFilters() {
        // The sheet is hidden synchronously, and only the rebuild runs in a coroutine.
        hideFilters()
        filterState = filterState.copy(
            selectedCampaignId = null
        )
        launch { buildResults() }
    }

    fun clearAll() {
        launch {
            // Unlike clearFilters, this also empties the search term, but it keeps the sorting
            // method.
            searchTerm = emptyValue()
            filterState = filterState.copy(
                selectedCampaignId = null
            )
            buildResults()
        }
    }

    fun onCloseRedirectionDialog() {
        launch { FirebaseHelper.sendEvent("closed_go_to_box_bottom_sheet") }
        updateState { it?.copy(redirectionDialogUIModel = null) }
    }

    fun onContinueRedirectionDialog() {
        // The dialog closes before the lookup. If no shop matches, no redirect happens, but
        // selectedShop is still reset and the event is still sent.
        updateState { it?.copy(redirectionDialogUIModel = null) }
        launch {
            assets.find { selectedShop?.vanityUrl == it.vanityUrl }
                ?.let {
                    redirectToBoxWithSelectedShop(
                        prefs?.selectedAddress ?: KmmAddress(),
                        it,
                        selectedAsset
                    )
                }
            selectedShop = null
            FirebaseHelper.sendEvent("clicked_lets_go_to_box")
        }
    }

    fun onShopClicked(shop: ShopTile) {
        launch {
            FirebaseHelper.sendEvent("tappedOnShop")
            selectedShop = shop

            // Ask the user first instead of redirecting right away
            if (ShopDiscovery.shouldShowRedirectionScreen()) {
                // selectedShop stays set here so that onContinueRedirectionDialog can resolve it
                // later.
                updateState {
                    it?.copy(
                        redirectionDialogUIModel = ShopDiscovery.buildAssetDetail(selectedAsset)
                    )
                }
                return@launch
            }
            assets
                .find { selectedShop?.vanityUrl == it.vanityUrl }
                ?.let {
                    redirectToBoxWithSelectedShop(
                        prefs?.selectedAddress ?: KmmAddress(),
                        it,
                        selectedAsset
                    )
                }
            selectedShop = null
        }
    }

    fun showEmptyState() {
        // Emits a one-off Close action instead of changing the state.
        sendEvent(SearchAction.Close)
    }

    @Serializable
    @SerialName("com.box.sdk.base.logic.search.KmmSearchViewModel.Prefs")
    data class Prefs(
        val showShopsWithBG: Boolean = false,
        val selectedAsset: KmmAsset,
        val selectedAddress: KmmAddress
    ) : Clearable {
        /**
         * Clearing saves null through AppPrefs.saveSearch.
         */
        override fun clear() {
            AppPrefs.saveSearch(null)
        }
    }
}
