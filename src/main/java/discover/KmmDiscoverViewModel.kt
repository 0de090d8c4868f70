/*
 * Drives a shop discovery screen. On init it reads the stored assets and config. It then resolves
 * an address from saved addresses, prefs or GPS, and starts DiscoverServiceInitializer, which
 * fills the shops, cuisines, campaigns and coupons fields through callbacks. User actions change
 * filters, selectedAddress or selectedCampaign, and most of them end in loadData. loadData
 * rebuilds allShops and shopList and the KmmDiscoverState fields, then calls updateTheShops, which
 * publishes the shop tiles only when both TasksManager flags are set. Network calls in getShops
 * and getCoupons show a retry dialog on error. Other screens pass results back by writing
 * assetsListener or newAddedAddress into the stored Prefs, which stateHolderListener consumes.
 */
package discover

import app.models.KmmCampaignFiltersBSUIModel
import app.models.KmmAddressSelectionUIModel
import app.prefs.AppPrefs
import app.prefs.Clearable
import app.prefs.PrefsListener
import app.prefs.activate
import app.prefs.deactivate
import app.util.AnalyticsTracker
import app.util.StorageSelector
import app.util.capitaliseEachWord
import app.util.emptyValue
import app.util.formatCurrency
import app.util.orFalse
import app.box.dialog.BoxDialogModel
import app.mapper.ShopMapper
import strings.DefaultStrings
import apirequests.ApiCouponsRequest
import api.shop.ApiAsset
import api.shop.ApiShop
import app.http.KmmResult
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.shops.CampaignRepository
import app.shops.CategoriesRepository
import app.shops.ProfileRepository
import app.shops.ShopsRepository
import app.box.viewmodel.BaseViewModel
import coupons.CouponsRepository
import coupons.KmmCouponsViewModel
import address.KmmAddress
import address.BoxSDKKmmAsset
import address.KmmAsset
import address.KmmCampaign
import address.KmmConfig
import address.KmmCouponsHistoryResponse
import address.KmmShop
import address.KmmCuisine
import address.ShopTile
import address.SortOption
import app.helpers.AddressHelper
import app.helpers.AssetHelper
import addresssdk.AddressInitiator
import moreinfo.KmmMoreInfoViewModel
import onboarding.KmmHuaweiKeys
import app.search.SearchViewModel
import app.search.ShopFilter
import app.discover2.DiscoverServiceInitializer
import app.helpers.OpeningHours
import text.plural.formatPlural
import kotlin.coroutines.CoroutineContext

/**
 * The prefs parameter is the snapshot loaded at construction and is never reloaded. Values saved
 * later by other screens reach this class only through stateHolderListener, which calls
 * AppPrefs.loadDiscover itself.
 */
class KmmDiscoverViewModel(
    private val prefs: Prefs? = AppPrefs.loadDiscover(),
    override val coroutineContext: CoroutineContext = Dispatchers.Main,
    private val shopsRepository: ShopsRepository = ShopsRepository(),
    private val profileRepository: ProfileRepository = ProfileRepository(),
    private val campaignsRepository: CampaignRepository = CampaignRepository(),
    private val couponsRepository: CouponsRepository = CouponsRepository(),
    private val categoriesRepository: CategoriesRepository = CategoriesRepository()
) : BaseViewModel<KmmDiscoverViewModel.Prefs, KmmDiscoverState, NavigationEvent>(), DiscoverListener {
    /**
     * Holds the tapped tile between onShopClicked and onContinueRedirectionDialog. It is matched
     * against shopList by vanityUrl, then set back to null.
     */
    private var selectedShop: ShopTile? = null
    /**
     * Stays null until the first shop load. onUsersLocationFromGPS uses null to decide between
     * starting the initializer and reloading shops for the new location.
     */
    private var shops: List<ApiShop>? = null
    /**
     * The full cuisine list from the initializer. cuisines is narrowed from it in loadData by
     * ShopDiscovery.filterCuisines to match allShops.
     */
    private var allCuisines: List<KmmCuisine> = emptyList()
    private var cuisines: List<KmmCuisine> = emptyList()
    private var coupons: List<ApiAsset> = emptyList()
    /**
     * allShops holds every mapped shop for the selected campaign. shopList holds the same shops
     * after filters are applied, and it is the list that gets published and searched for
     * redirects.
     */
    private var allShops: List<KmmShop> = emptyList()
    private var shopList: List<KmmShop> = emptyList()
    private var campaigns: List<KmmCampaign> = emptyList()
    private var filters = Filter()
    /**
     * Coupon responses keyed by asset number. getCoupons skips the request when an entry exists,
     * and loadData reads the active coupons of selectedCampaign from here.
     */
    private var couponsByCampaign = HashMap<String, KmmCouponsHistoryResponse>()
    /**
     * Filled by AssetHelper.mergeAssets in selectDefaultCampaign. Until then it is empty, so
     * onAssetSelected returns at once and buildFilterState yields null.
     */
    private var allCampaigns = emptyList<KmmAsset>()
    private var addresses: List<KmmAddress> = emptyList()
    private var selectedAddress: KmmAddress = KmmAddress()
    private var selectedCampaign = KmmAsset()
    /**
     * The key that applyProfileAndCoupon uses to store the coupon response. It is set in init from
     * the assets and kept equal to selectedCampaign.number by selectCampaign.
     */
    private var selectedCampaignId = emptyValue()
    private var assets: List<BoxSDKKmmAsset> = emptyList()
    /**
     * Both flags default to true, so updateTheShops publishes right away. onCuisineSelected resets
     * both, sets data after filtering, and the tiles appear only once onShopsRendered sets ui.
     */
    private var tasksManager = TasksManager()
    private var tutorials = Tutorials()
    /**
     * The KmmConfig taken from prefs in init. It supplies infoScreenContent, assetsAndCampaigns
     * and showShopsWithBG.
     */
    private var promoState = KmmConfig()
    private var huaweiKeys = KmmHuaweiKeys(emptyValue(), emptyValue())

    // Reacts to results written back into the stored prefs by other screens
    private val stateHolderListener = PrefsListener<Prefs>(AppPrefs.discoverPrefsKey) { listener, _ ->
        AppPrefs.loadDiscover()?.assetsListener?.let { assetsListener ->
            allCampaigns.firstOrNull { it.number == assetsListener.first }?.let { selectCampaign(it) }
            // The coupon response sent back is cached under its asset number before loadData runs,
            // so loadData maps shops with those active coupons.
            assetsListener.second?.let { couponsByCampaign[assetsListener.first] = it }
            // Filters are reset because a selected campaign filter id belongs to the previously
            // selected asset.
            filters = Filter()
            loadData()
            // The listener is paused while the consumed field is cleared, so this save does not
            // fire the callback again. The cleared field keeps the result from being handled
            // twice.
            listener.deactivate()
            AppPrefs.saveDiscover(AppPrefs.loadDiscover()?.copy(assetsListener = null))
            listener.activate()
        }
        // Prefs are reloaded here rather than reused from above, so a notification carrying both
        // an asset result and a new address handles each of them.
        AppPrefs.loadDiscover()?.newAddedAddress?.let { newAddress ->
            val updatedAddresses = addresses.toMutableList()
            // The new address is appended locally without refetching the list. selectAddress
            // commits it as selected only after its shops load.
            updatedAddresses.add(newAddress)
            addresses = updatedAddresses
            selectAddress(newAddress)
            listener.deactivate()
            AppPrefs.saveDiscover(AppPrefs.loadDiscover()?.copy(newAddedAddress = null))
            listener.activate()
        }
    }

    /**
     * Returns the constructor snapshot. config, huaweiKeys, apiAssets and getCurrentLocation are
     * all read from here.
     */
    override fun getPrefs(): Prefs? = prefs

    // TopSection's address input.
    override fun onFilterClicked() = onAddressClicked()

    // TopSection's asset input.
    override fun onSortClicked() = showAssetSelectionDialog()

    /**
     * The flag only decides whether onBoxPromoClicked also sends the clicked_box_logo event.
     */
    override fun onRedirectToBoxClicked(clickedOnBoxLogo: Boolean) = onBoxPromoClicked(clickedOnBoxLogo)


    /**
     * Builds the sheet as current location, then the saved addresses, then an add-new entry. For
     * example, with three saved addresses where the second matches selectedAddress, selectedIndex
     * is 2. When none matches, it stays 0, which points at the current location.
     */
    override fun onAddressClicked() {
        var selectedIndex = 0
        val items: MutableList<KmmAddressSelectionUIModel.AddressItem> =
            mutableListOf(KmmAddressSelectionUIModel.AddressItem.CurrentLocation())
        items.addAll(addresses.mapIndexed { index, address ->
            // the current location entry comes first, so saved addresses start at 1
            if (address.isSameLocation(selectedAddress)) {
                selectedIndex = index + 1
            }
            KmmAddressSelectionUIModel.AddressItem.Address(address)
        })
        items.add(KmmAddressSelectionUIModel.AddressItem.NewAddressLocation())
        updateState { currentState ->
            currentState.copy(
                selectAddressDialogData = KmmAddressSelectionUIModel(
                addresses = items,
                selectedIndex = selectedIndex)
            )
        }
    }

    fun onAddressSelected(address: KmmAddressSelectionUIModel.AddressItem) {
        launchCoroutine {
            AnalyticsTracker.instance.trackAddressSelected()
        }
        // Every branch closes the address sheet.
        when (address) {
            is KmmAddressSelectionUIModel.AddressItem.Address -> {
                val newAddress = address.kmmAddress
                // Picking the already selected location only closes the sheet, with no shop
                // reload.
                if (selectedAddress.isSameLocation(newAddress)) {
                    updateState { it.copy(selectAddressDialogData = null) }
                    return
                }
                launchCoroutine {
                    AnalyticsTracker.instance.trackSavedAddressSelected()
                }
                selectAddress(newAddress)
                updateState { it.copy(selectAddressDialogData = null) }
            }

            is KmmAddressSelectionUIModel.AddressItem.CurrentLocation -> {
                updateState { it.copy(selectAddressDialogData = null) }
                launchCoroutine {
                    AnalyticsTracker.instance.trackCurrentLocationSelected()
                }
            }

            is KmmAddressSelectionUIModel.AddressItem.NewAddressLocation -> {
                updateState { it.copy(selectAddressDialogData = null) }
                // The Huawei keys from prefs are handed to the add-address screen.
                sendEvent(NavigationEvent.ShowAddNewAddressScreen(huaweiKeys))
            }
        }
    }

    /**
     * An unknown number is ignored, and picking the current asset only closes the dialog.
     * Otherwise the shimmer shows while coupons load. On success the asset is selected and its
     * number persisted. If the user cancels the retry dialog, loadData runs with the previous
     * asset.
     */
    fun onAssetSelected(number: String) {
        val asset = allCampaigns.firstOrNull { it.number == number } ?: return
        if (selectedCampaign.number == number) {
            updateState { it.copy(selectAssetDialogData = null) }
            return
        }
        // Filters are cleared before coupons load, so they stay cleared even when the old asset is
        // kept.
        filters = Filter()
        launchCoroutine {
            AnalyticsTracker.instance.trackAssetSelected()
        }
        updateState { it.copy(selectAssetDialogData = null, showInitialShimmer = true) }
        getCoupons(
            asset,
            {
                selectCampaign(asset)
                AssetHelper.saveSelectedAssetNumber(selectedCampaign.number)
                loadData()
            },
            {
                loadData()
            }
        )
    }

    /**
     * Used when there are no assets, no config, or no matching default campaign.
     */
    fun showEmptyState() {
        sendEvent(NavigationEvent.Close)
    }

    fun onTermsAccepted() {
        launchCoroutine {
            AnalyticsTracker.instance.trackTermsAccepted()
        }
        updateState { currentState ->
            currentState.copy(termsAccepted = true)
        }
    }

    fun onSearchClosed() {
        launchCoroutine {
            AnalyticsTracker.instance.trackSearchClosed()
        }
        updateState { currentState ->
            currentState.copy(
                openSearch = false,
                selectedSortingMethodBSData = null
            )
        }
    }

    fun onCloseRedirectionDialog() {
        updateState { currentState ->
            currentState.copy(
                redirectionDialogUIModel = null
            )
        }
    }

    fun onTutorialShown() {
        launchCoroutine {
            AnalyticsTracker.instance.trackTutorialShown()
        }
        updateState { currentState ->
            currentState.copy(tutorialData = null)
        }
    }

    // The address sheet is closed without a choice.
    fun onOfferingScreenShown() {
        updateState { it.copy(selectAddressDialogData = null) }
    }

    fun onCloseFiltersBS() {
        updateState { it.copy(selectFiltersBSData = null) }
    }

    fun onCloseSortingBS() {
        updateState { it.copy(selectedSortingMethodBSData = null) }
    }

    fun onNoticeClosed() {
        updateState { it.copy(notice = null) }
    }

    fun onDialogDismissed() {
        updateState { currentState ->
            currentState.copy(showDialog = false)
        }
    }

    fun onContinueRedirectionDialog() {
        updateState { currentState ->
            currentState.copy(
                redirectionDialogUIModel = null
            )
        }
        launchCoroutine {
            // The lookup runs against the current shopList. If the tapped shop is no longer listed
            // there, no redirect happens, but selectedShop is still cleared and the event is still
            // sent.
            shopList.firstOrNull {
                selectedShop?.vanityUrl == it.vanityUrl
            }?.let {
                this@KmmDiscoverViewModel.redirectToBoxWithSelectedShop(
                    selectedAddress,
                    it,
                    selectedCampaign
                )
            }
            selectedShop = null
            AnalyticsTracker.instance.sendEvent("clicked_lets_go_to_box")
        }
    }

    /**
     * Sets the ui flag that onCuisineSelected resets, then tries to publish.
     */
    fun onShopsRendered() {
        tasksManager = tasksManager.copy(ui = true)
        updateTheShops()
    }

    /**
     * Unlike the other filters, this filters allShops directly without loadData, so fields such as
     * shopResultTitle are not rebuilt. Because ui is false after reset, updateTheShops returns
     * here, and the tiles appear after onShopsRendered. A null or unknown id clears the cuisine
     * filter.
     */
    fun onCuisineSelected(cuisine: String?) {
        launchCoroutine {
            tasksManager = tasksManager.reset()
            val selectedCuisine = cuisines.firstOrNull {
                it.id == cuisine
            }
            filters = filters.copy(selectedCuisine = selectedCuisine)
            shopList = ShopDiscovery.searchShops(allShops, filters)
            tasksManager = tasksManager.copy(data = true)
            updateTheShops()
            if (cuisine != null) {
                AnalyticsTracker.instance.sendEvent("selectedCuisine")
            }
        }
    }

    fun onCampaignFilterSelected(campaignId: String) {
        launchCoroutine {
            AnalyticsTracker.instance.trackCampaignFilterSelected()
        }
        // The SHOW_ALL_CAMPAIGNS_ID entry maps to null, which means no campaign filter.
        filters = filters.copy(
            selectedCampaignId = if (campaignId != "SHOW_ALL_CAMPAIGNS_ID") campaignId else null
        )
        loadData()
    }

    /**
     * Only clears the permission request flag and logs the result. The location itself arrives
     * through onUsersLocationFromGPS.
     */
    fun onPermissionResult(granted: Boolean) {
        updateState { currentState ->
            currentState.copy(requestLocationPermission = false)
        }
        launchCoroutine {
            AnalyticsTracker.instance.trackLocationPermission(granted)
        }
    }

    fun onShopClicked(shop: ShopTile) {
        launchCoroutine {
            AnalyticsTracker.instance.sendEvent("tappedOnShop")
            // Set before the redirection check, so that onContinueRedirectionDialog can find the
            // shop after the dialog is confirmed.
            selectedShop = shop
            if (ShopDiscovery.shouldShowRedirectionScreen()) {
                showRedirectionScreen()
                return@launchCoroutine
            }
            shopList.firstOrNull {
                selectedShop?.vanityUrl == it.vanityUrl
            }?.let {
                this@KmmDiscoverViewModel.redirectToBoxWithSelectedShop(
                    selectedAddress,
                    it,
                    selectedCampaign
                )
            }
            selectedShop = null
        }
    }

    fun onSortingMethodSelected(method: SortOption) {
        launchCoroutine {
            AnalyticsTracker.instance.trackSortingMethodSelected()
        }
        // The sort option is stored in filters and applied by ShopDiscovery.searchShops inside
        // loadData.
        filters = filters.copy(sortingMethod = method)
        loadData()
    }

    /**
     * Before the first load, the address is chosen from the saved addresses and this location,
     * which may be null, and then the initializer starts. If the helper returns null,
     * selectedAddress keeps its current value.
     */
    fun onUsersLocationFromGPS(userLocation: KmmAddress?) {
        if (shops == null) {
            launchCoroutine {
                val previousAddressSelection =
                    AddressHelper.selectAddress(addresses, userLocation)
                previousAddressSelection?.let {
                    selectedAddress = it.address
                    // The tooltip flag later feeds ShopDiscovery.buildTutorialItems when loadData
                    // runs with isFromInitializer set.
                    tutorials = tutorials.copy(showForAddress = it.showTooltip)
                }
                startTheInitializer()
            }

            return
        }
        // After the first load, a missing location only raises the refresh flag and a GPS error
        // dialog.
        userLocation ?: run {
            updateState { it.copy(refresh = true) }
            showDialog(
                with(DefaultStrings) {
                    BoxDialogModel(
                        gpsErrorTitle,
                        gpsErrorMessage,
                        primaryButtonTitle = emptyCtaTitle()
                    )
                }
            )
            return
        }

        launchCoroutine {
            val previousAddressSelection =
                AddressHelper.selectAddress(addresses, userLocation)

            // The address is committed only after its shops load. On error the old address stays
            // and the current data is reloaded. With no selection, only refresh is set.
            previousAddressSelection?.let { selection ->
                getShops(
                    selection.address,
                    {
                        selectedAddress = selection.address
                        tutorials = tutorials.copy(showForAddress = selection.showTooltip)
                        loadData()
                    },
                    {
                        loadData()
                    }
                )
            } ?: updateState {
                it.copy(
                    refresh = true
                )
            }
        }
    }

    fun showCouponsScreen() {
        val state = getState()
        // Ignored while the initial shimmer shows. The prefs are saved before navigating so that
        // the coupons screen can read them, and that screen can reply through assetsListener.
        if (state?.showInitialShimmer.orFalse()) return
        launchCoroutine {
            AppPrefs.saveCoupons(
                KmmCouponsViewModel.Prefs(
                    couponsByCampaign,
                    selectedCampaign,
                    promoState.assetsAndCampaigns,
                    allCampaigns
                )
            )
            sendEvent(NavigationEvent.ShowCouponsScreen)
        }
    }

    fun onAssetsClosed() {
        updateState { currentState ->
            currentState.copy(selectAssetDialogData = null)
        }
    }

    fun showFiltersBS() {
        launchCoroutine {
            updateState { currentState ->
                currentState.copy(
                    selectFiltersBSData = ShopDiscovery.buildCampaignFilter(selectedCampaign, filters),
                    assetInput = buildFilterState(),
                )
            }
        }
    }

    fun onPromoCardClicked() {
        val state = getState()
        // Blocked while the shimmer shows or when the config has no info screen content.
        if (state?.showInitialShimmer.orFalse()) return
        if (promoState.infoScreenContent == null) return
        AppPrefs.saveMoreInfo(KmmMoreInfoViewModel.Prefs(promoState.infoScreenContent))
        sendEvent(NavigationEvent.ShowMoreInfoScreen)
    }

    fun showAssetSelectionDialog() {
        launchCoroutine {
            val dialog = AssetHelper.buildSelection(allCampaigns, selectedCampaign, promoState.assetsAndCampaigns)
            updateState { currentState ->
                currentState.copy(selectAssetDialogData = dialog)
            }
        }
    }

    /**
     * Unlike onPromoCardClicked, this does not check the shimmer.
     */
    fun onBoxPromoClicked(restoreAssets: Boolean) {
        if (promoState.infoScreenContent == null) return
        launchCoroutine {
            AppPrefs.saveMoreInfo(KmmMoreInfoViewModel.Prefs(promoState.infoScreenContent))
            sendEvent(NavigationEvent.ShowMoreInfoScreen)
            if (restoreAssets) AnalyticsTracker.instance.sendEvent("clicked_box_logo")
        }
    }

    fun showSearchScreen() {
        launchCoroutine {
            // The search screen gets all shops filtered with a default Filter, so the current
            // cuisine, campaign and sort choices do not carry over.
            ShopFilter.shops = ShopDiscovery.searchShops(allShops, Filter())
            AppPrefs.saveSearch(
                SearchViewModel.Prefs(
                    promoState.showShopsWithBG,
                    selectedCampaign,
                    selectedAddress
                )
            )
            sendEvent(NavigationEvent.ShowSearchScreen)
        }
    }

    fun showSortingBS() {
        launchCoroutine {
            updateState { currentState ->
                currentState.copy(
                    selectedSortingMethodBSData = ShopDiscovery.buildSortOptions(filters)
                )
            }
        }
    }

    /**
     * Resets the state, then loads assets and closes the screen when there are none. It records
     * that the offering screen was seen and picks the initial asset number. It closes again when
     * prefs carry no config, and otherwise moves on to address resolution.
     */
    override fun init() {
        updateState {
            KmmDiscoverState()
        }
        launchCoroutine {
            assets = AddressInitiator.getAssets()
            if (assets.isEmpty()) {
                showEmptyState()

                return@launchCoroutine
            }
            // This flag is written before the config check, so it is set even when a missing
            // config then closes the screen.
            StorageSelector.preferenceStore().putBoolean(
                "box_sdk_hasSeenTheOfferingScreen",
                true
            )
            AnalyticsTracker.instance.sendEvent("enteredDiscover")
            selectedCampaignId = AssetHelper.selectAssetNumber(assets.map { it.number })

            val config = getPrefs()?.config
            if (config == null) {
                showEmptyState()

                return@launchCoroutine
            }
            promoState = config
            huaweiKeys = getPrefs()?.huaweiKeys ?: KmmHuaweiKeys(emptyValue(), emptyValue())

            initUserDataAddress()
        }
    }

    override fun onCleared() {
        // The listener is detached first, so prefs written after this point no longer call back
        // into this model.
        stateHolderListener.deactivate()
        launchCoroutine {
            AnalyticsTracker.instance.trackDiscoverClosed()
        }
        DefaultStrings.release()
        super.onCleared()
    }

    fun resetFilters() {
        // Clears only the campaign filter. The cuisine and sort choices are kept.
        filters = filters.copy(selectedCampaignId = null)
        loadData()
    }

    /**
     * A null shops field maps to no shops. isFromInitializer rebuilds the tutorial items, and
     * otherwise the current ones are kept. For example, an empty shopList sets notFoundText, while
     * three shops format the plural template with 3.
     */
    private fun loadData(isFromInitializer: Boolean = false) {
        launchCoroutine {
            // A campaign with no cached coupon response maps its shops with an empty coupon list.
            val activeCoupons = couponsByCampaign[selectedCampaign.number]?.activeCoupons.orEmpty()
            allShops = shops.orEmpty().mapNotNull {
                ShopMapper.toShopDetails(it, allCuisines, activeCoupons, selectedCampaign.campaigns)
            }
            cuisines = ShopDiscovery.filterCuisines(allShops, allCuisines)
            shopList = ShopDiscovery.searchShops(allShops, filters)
            updateState { currentState ->
                currentState.copy(
                    selectFiltersBSData = null,
                    selectedSortingMethodBSData = null,
                    promo = ShopDiscovery.buildAssetSummary(selectedCampaign, promoState),
                    assetInput = buildFilterState(),
                    addressInput = KmmDiscoverState.Input(
                        DefaultStrings.addressSelectionHeader(),
                        selectedAddress.toFormattedString()
                    ),
                    tutorialData = if (isFromInitializer) ShopDiscovery.buildTutorialItems(tutorials)
                    else currentState.tutorialData,
                    extraActions = ShopDiscovery.buildAssetFilterItem(selectedCampaign, filters),
                    showShopsWithBG = promoState.showShopsWithBG,
                    notFoundText = DefaultStrings.searchNotFoundText().takeIf { shopList.isEmpty() },
                    shopResultTitle = DefaultStrings.shopsFoundTemplate().formatPlural(shopList.size)
                )
            }
            updateTheShops()
        }
    }

    /**
     * Nothing is published unless both task flags are set. showInitialShimmer is cleared only
     * here.
     */
    private fun updateTheShops() {
        if (!tasksManager.isCompleted()) return
        launchCoroutine {
            val cuisineItems = cuisines.map {
                KmmDiscoverState.Cuisine(
                    it.id,
                    it.name.uppercase(),
                    it.name,
                    it.tileImage?.getDisplayUrl()
                )
            }
            val campaignId = filters.selectedCampaignId
            // A chip is built only when the filtered id exists among the selected asset's
            // campaigns. Its third value is a minus sign followed by the discount formatted with a
            // currency symbol.
            val campaignFilter = if (campaignId != null) {
                selectedCampaign.campaigns.firstOrNull { it.id == campaignId }?.let {
                    val imageUrl = "-" + it.discount.formatCurrency(includeCurrencySymbol = true)
                    KmmCampaignFiltersBSUIModel.Item(it.id, true, imageUrl)
                }
            } else {
                null
            }
            val selectedCuisine = filters.selectedCuisine?.let {
                KmmDiscoverState.Cuisine(
                    it.id,
                    it.name.uppercase(),
                    it.name,
                    it.tileImage?.getDisplayUrl()
                )
            }
            updateState { currentState ->
                currentState.copy(
                    showInitialShimmer = false,
                    shops = shopList.map { with(OpeningHours) { it.toDisplayModel() } },
                    cuisines = cuisineItems,
                    selectedCuisine = selectedCuisine,
                    selectedCampaign = campaignFilter
                )
            }
        }
    }

    /**
     * Merges the assets, campaigns and coupons into allCampaigns. If the chosen number has no
     * match, the screen closes and loadData is not called.
     */
    private fun selectDefaultCampaign() {
        val campaignNumber = AssetHelper.selectAssetNumber(assets.map { it.number })
        allCampaigns = AssetHelper.mergeAssets(assets, campaigns, coupons)
        val campaign =
            allCampaigns.firstOrNull { it.number == campaignNumber }
                ?: run {
                    showEmptyState()
                    return
                }
        selectCampaign(campaign)
        loadData(true)
    }

    /**
     * Keeps the number and the object in step, because applyProfileAndCoupon and the prefs
     * listener rely on the number.
     */
    private fun selectCampaign(campaign: KmmAsset) {
        selectedCampaignId = campaign.number
        selectedCampaign = campaign
    }

    private fun buildFilterState(): KmmDiscoverState.Input? {
        // Returns null when there are zero or one merged assets, so no asset selector shows.
        // Otherwise the text is the asset number with each word capitalised.
        if (allCampaigns.size <= 1) return null
        val campaignText = selectedCampaign.number

        return KmmDiscoverState.Input(
            with(DefaultStrings) { assetSelectorTitle() },
            campaignText.capitaliseEachWord()
        )
    }

    private fun applyProfileAndCoupon(profileAndCoupon: DiscoverServiceInitializer.ProfileAndCoupons) {
        coupons = profileAndCoupon.profileResponse
        // The coupon response is stored under the asset number selected at the time of the call.
        couponsByCampaign[selectedCampaignId] = profileAndCoupon.couponResponse
    }

    private fun setCampaigns(campaigns: List<KmmCampaign>) {
        this.campaigns = campaigns
    }

    private fun hasAssets(): Boolean {
        val apiAssets = getPrefs()?.apiAssets
        // True only when prefs carry at least one api asset.
        return !(apiAssets == null || apiAssets.isEmpty())
    }

    private fun setCuisines(cuisine: List<KmmCuisine>) {
        allCuisines = cuisine
        this.cuisines = cuisine
    }

    private fun setShops(shops: List<ApiShop>) {
        this.shops = shops.toMutableList()
    }

    /**
     * The parameter shadows the selectedAddress field, which this method never changes. Callers
     * commit it in onSuccess. On error, the dialog's primary button repeats the same request with
     * the same callbacks, and the secondary button calls onError.
     */
    private fun getShops(
        selectedAddress: KmmAddress,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
        launchCoroutine {
            when (val value = shopsRepository.getShopsByLatLng(
                selectedAddress.latitude,
                selectedAddress.longitude
            )) {
                is KmmResult.SuccessResult -> {
                    // The fetched shops are stored before onSuccess runs, so that the loadData it
                    // triggers maps them.
                    this@KmmDiscoverViewModel.shops = value.data
                    onSuccess?.invoke()
                }

                is KmmResult.ErrorResult -> {
                    val tryAgainText = with(DefaultStrings) { emptyCtaTitle() }
                    val cancelText = with(DefaultStrings) { selectionSecondaryCta() }
                    showDialog(
                        value.error.buildDialog(
                            onPrimary = { getShops(selectedAddress, onSuccess, onError) },
                            onSecondary = { onError?.invoke() },
                            secondaryButtonString = cancelText,
                            primaryButtonString = tryAgainText
                        )
                    )
                }
            }
        }
    }

    private fun initUserDataAddress() {
        launchCoroutine {
            // Saved addresses are loaded before the branch because both paths pick from them. In
            // the permission path, the initializer starts only from onUsersLocationFromGPS while
            // shops is still null.
            addresses = AddressInitiator.getAddresses()
            // The address sheet is skipped only when prefs carry at least one api asset and
            // getCurrentLocation is false. Otherwise the user picks an address first. With no
            // previous selection, this falls back to an empty KmmAddress().
            if (hasAssets() && !getPrefs()?.getCurrentLocation.orFalse()) {
                val previousAddressSelection =
                    AddressHelper.selectAddress(addresses, null)
                selectedAddress = previousAddressSelection?.address ?: KmmAddress()
                startTheInitializer()
                return@launchCoroutine
            }
            updateState {
                it.copy(requestLocationPermission = true)
            }
        }
    }

    private fun showRedirectionScreen() {
        launchCoroutine {
            updateState { currentState ->
                currentState.copy(
                    redirectionDialogUIModel = ShopDiscovery.buildAssetDetail(selectedCampaign)
                )
            }
        }
    }

    /**
     * Each call builds a new initializer from the current selectedCampaignId, asset numbers, api
     * assets and the selectedAddress coordinates. It writes results back through the setter
     * callbacks, and its last two callbacks run selectDefaultCampaign and loadData(true).
     */
    private fun startTheInitializer() {
        launchCoroutine {
            DiscoverServiceInitializer(
                shopsRepository,
                profileRepository,
                campaignsRepository,
                couponsRepository,
                categoriesRepository
            ).initialize(
                selectedCampaignId,
                assets.map { it.number },
                getPrefs()?.apiAssets,
                selectedAddress.latitude,
                selectedAddress.longitude,
                this@KmmDiscoverViewModel,
                { applyProfileAndCoupon(it) },
                { setShops(it) },
                { setCuisines(it) },
                { setCampaigns(it) },
                this.coroutineContext,
                { selectDefaultCampaign() },
                { loadData(true) }
            )
        }
    }

    /**
     * A cached response or an asset with no campaign ids counts as success without a request.
     * Otherwise it works like getShops, with the same retry dialog and callbacks.
     */
    private fun getCoupons(
        campaign: KmmAsset,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?
    ) {
        if (couponsByCampaign[campaign.number] != null) {
            onSuccess?.invoke()
            return
        }
        val items = ApiCouponsRequest(
            campaign.number,
            campaign.campaigns.map { it.id }
        )

        if (items.campaigns.isEmpty()) {
            onSuccess?.invoke()
            return
        }
        launchCoroutine {
            when (val value = couponsRepository.getCoupons(items)) {
                is KmmResult.SuccessResult -> {
                    couponsByCampaign[campaign.number] = value.data
                    onSuccess?.invoke()
                }

                is KmmResult.ErrorResult -> {
                    val tryAgainText = with(DefaultStrings) { emptyCtaTitle() }
                    val cancelText = with(DefaultStrings) { selectionSecondaryCta() }
                    showDialog(
                        value.error.buildDialog(
                            onPrimary = { getCoupons(campaign, onSuccess, onError) },
                            onSecondary = { onError?.invoke() },
                            secondaryButtonString = cancelText,
                            primaryButtonString = tryAgainText
                        )
                    )
                }
            }
        }
    }

    /**
     * The address is selected and saved only after its shops load. On error the previous address
     * stays and the data is reloaded.
     */
    private fun selectAddress(addressSelected: KmmAddress) {
        updateState { it.copy(selectAddressDialogData = null) }
        getShops(
            addressSelected,
            {
                selectedAddress = addressSelected
                AddressHelper.saveSelectedAddress(addressSelected)
                loadData()
            },
            {
                loadData()
            }
        )
    }

    /**
     * The serial name is fixed by the annotation. assetsListener pairs an asset number with an
     * optional coupon response, as consumed by stateHolderListener.
     */
    @Serializable
    @SerialName("com.box.sdk.base.logic.discover.KmmDiscoverViewModel.Prefs")
    data class Prefs(
        val config: KmmConfig? = null,
        val huaweiKeys: KmmHuaweiKeys = KmmHuaweiKeys(emptyValue(), emptyValue()),
        val getCurrentLocation: Boolean = false,
        val assetsListener: Pair<String, KmmCouponsHistoryResponse?>? = null,
        val apiAssets: List<ApiAsset> = emptyList(),
        val newAddedAddress: KmmAddress? = null
    ) : Clearable {
        /**
         * Clearing removes the whole stored discover prefs, not just one field.
         */
        override fun clear() {
            AppPrefs.saveDiscover(null)
        }
    }

    data class TasksManager(
        val ui: Boolean = true,
        val data: Boolean = true
    ) {
        /**
         * Both the data and ui steps must be done before tiles are published.
         */
        fun isCompleted(): Boolean = ui && data

        /**
         * Returns both flags false. onCuisineSelected sets data afterwards, and onShopsRendered
         * sets ui.
         */
        fun reset(): TasksManager = TasksManager(false, false)
    }

    /**
     * Passed to ShopDiscovery.buildTutorialItems when loadData runs from the initializer.
     */
    data class Tutorials(
        val showForAsset: Boolean = false,
        val showForAddress: Boolean = false
    )
}
