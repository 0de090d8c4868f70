/*
 * Drives the exclusive-offer screen as a state machine: each user intent or network result becomes
 * a KmmBoxMainOfferState, which is stored in state and pushed to a weakly held delegate. The init
 * call stores the coordinates and decodes the offer configuration into an intro state. Then
 * initLists fetches coupons, cuisines and shops in parallel and turns them into eligible shop and
 * cuisine lists plus a coupon history. Later intents filter, search, sort or build a deep link
 * from those cached lists, so initLists must finish before filtering or searching shows anything.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer

import gr.valdato.kmmsharedmodule.base.AppContext
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCouponsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCuisinesRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxShopsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxShopsRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiBoxShopModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBoxCuisinesConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBoxHistoryConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBoxShopConfigurationResponse
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.BoxRepository
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.ShopHelper
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.ShopSortingHelper
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveEntryConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveInfoConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveMainConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveSortingInfoConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CuisinesModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FilterModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.FiltersSortingEnum
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.CouponEnum
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import java.lang.ref.WeakReference

class KmmBoxMainOfferViewModel(
    delegate: WeakReference<IKmmBoxOfferMainViewModel>?,
    private val repository: BoxRepository = BoxRepository()
) : KmmBaseViewModel<IKmmBoxOfferMainViewModel>(),
    KmmBoxMainOfferIntents {
    /**
     * Created anew by each initLists call that reaches the network branch, and cancelled when that
     * coroutine ends, on a service error and in onDestroy.
     */
    private var viewModelScope: CoroutineScope? = null

    /**
     * Raw service responses saved by fetchBoxData's success callbacks and read later when the
     * lists and coupon history are built.
     */
    private var boxHistoryConfigurationMock: KmmBoxHistoryConfigurationResponse? = null
    private var boxCuisinesConfigurationModel: KmmBoxCuisinesConfigurationResponse? = null
    private var boxShopsConfigurationModel: KmmBoxShopConfigurationResponse? = null

    private var boxExclusiveConfigurationModel: BoxExclusiveConfigurationModel? = null

    /**
     * Only setState writes this, so it always matches the last state sent to the delegate.
     */
    var state: KmmBoxMainOfferState = KmmBoxMainOfferState.LoadingState
        private set

    override var delegate: WeakReference<IKmmBoxOfferMainViewModel>? = null

    /**
     * Kept as strings because initLists compares them with ZERO_LAT and ZERO_LONG, and the shops
     * request sends them as strings.
     */
    private var lat: String? = null
    private var long: String? = null

    /**
     * Shops left after the groceries filter, rebuilt by each initShopsAndCuisines run; filtering
     * always starts from this full list, so clearing filters restores every shop.
     */
    private val eligibleShops = ArrayList<ShopModel>()
    private val eligibleCuisines = ArrayList<CuisinesModel>()
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Set by whichever service error callback fires; the catch in initLists sends it in the error
     * state.
     */
    private var serviceErrorModel: KmmErrorWrapperModel = KmmErrorWrapperModel()
    /**
     * Snapshot taken when search opens; searchOnEligible matches only against this list, not
     * against eligibleShops.
     */
    private val shopsToSearchList = ArrayList<ShopModel>()

    /**
     * couponsHistory ends up holding active coupons followed by couponsInactive, which is only a
     * staging list for initHistory.
     */
    private val couponsHistory = ArrayList<CouponModel>()
    private val couponsInactive = ArrayList<CouponModel>()

    init {
        this.delegate = delegate
    }

    override fun filtersApplied(filters: FilterModel) {
        checkForFilters(filters)
    }


    /**
     * Only shows the loading state and then the intro or error state; no list data is fetched
     * until initLists runs.
     */
    override fun init(latitude: Double, longitude: Double) {
        this.lat = latitude.toString()
        this.long = longitude.toString()

        setState(KmmBoxMainOfferState.LoadingState)
        initBoxExclusiveConfigurationModel()
    }

    fun initHistoryState() {
        setState(KmmBoxMainOfferState.HistoryState(couponsHistory))
    }

    fun initInfoState(boxExclusiveInfoConfigurationModel: BoxExclusiveInfoConfigurationModel?) {
        setState(
            boxExclusiveInfoConfigurationModel?.let {
                KmmBoxMainOfferState.InfoState(it)
            } ?: run {
                KmmBoxMainOfferState.ErrorState(
                    KmmErrorWrapperModel(),
                    false
                )
            }
        )
    }

    /**
     * The first two branches run before any network call. A missing token gives a retryable error.
     * A 0.0 coordinate gives the empty-shops state with true. A service error cancels the scope,
     * so the pending await in fetchBoxData throws CancellationException; the catch then turns it
     * into ErrorState with the stored serviceErrorModel.
     */
    override fun initLists() {
        if (AppContext.getAppConfig()?.accessToken.isNullOrEmpty()) {
            setState(
                KmmBoxMainOfferState.ErrorState(KmmErrorWrapperModel(), true)
            )
        } else if (this.lat == ZERO_LAT || this.long == ZERO_LONG) {
            setState(KmmBoxMainOfferState.EmptyShopsState(true))
        } else {
            viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

            // Use a coroutine to handle the async calls
            viewModelScope?.launch {
                try {
                    fetchBoxData()
                    initShopsAndCuisines()
                } catch (e: Exception) {
                    println(e.message ?: "")
                    setState(KmmBoxMainOfferState.ErrorState(serviceErrorModel, true))
                } finally {
                    // Cancel the scope after the coroutine completes
                    viewModelScope?.cancel()
                }
            }
        }
    }

    /**
     * Copies the list so that later changes to the caller's list do not affect searches. A null
     * list leaves search with nothing to match.
     */
    fun initSearchState(eligibleShops: ArrayList<ShopModel>?) {
        shopsToSearchList.clear()
        eligibleShops?.let {
            shopsToSearchList.addAll(eligibleShops)
        }
        setState(KmmBoxMainOfferState.SearchState(true))
    }

    /**
     * Finds the sorting info entry whose type equals the enum's title. A null enum or no match
     * gives a non-retryable error state.
     */
    fun initSortingInfoState(sortingEnum: FiltersSortingEnum?) {
        val objectToPass: BoxExclusiveSortingInfoConfigurationModel? =
            boxExclusiveConfigurationModel?.boxSortingInfoList?.firstOrNull {
                it.type == sortingEnum?.title
            }

        setState(
            objectToPass?.let {
                KmmBoxMainOfferState.SortingInfoState(
                    it
                )
            } ?: run {
                KmmBoxMainOfferState.ErrorState(
                    KmmErrorWrapperModel(),
                    false
                )
            }
        )
    }

    /**
     * The argument only decides between the sheet and the error. The sheet itself takes its entry
     * from the stored configuration; setTransferBottomSheet passes that same field.
     */
    fun initTransferBottomSheet(
        deepLinkForBox: String,
        boxExclusiveEntry: BoxExclusiveEntryConfigurationModel?
    ) {
        setState(
            (boxExclusiveEntry?.let {
                KmmBoxMainOfferState.TransferBottomSheetState(
                    boxExclusiveConfigurationModel?.boxExclusiveEntry,
                    deepLinkForBox
                )
            } ?: run {
                KmmBoxMainOfferState.ErrorState(
                    KmmErrorWrapperModel(),
                    false
                )
            })
        )
    }

    override fun onAddressClicked() {
        setState(KmmBoxMainOfferState.OpenSelectAddressBottomSheet)
    }

    override fun onCloseClicked() {
        setState(KmmBoxMainOfferState.CloseState)
    }

    override fun onCloseSearch() {
        setState(KmmBoxMainOfferState.SearchState(false))
    }

    override fun onCuisineClicked(filters: FilterModel) {
        checkForFilters(filters = filters)
    }

    /**
     * Cancels any fetch still running, so its callbacks no longer change this view model's state.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModelScope?.cancel()
    }

    override fun onFiltersClicked() {
        setState(KmmBoxMainOfferState.FilterState)
    }

    override fun onHistoryClicked() {
        initHistoryState()
    }

    override fun onInfoClicked() {
        initInfoState(boxExclusiveConfigurationModel?.boxExclusiveInfo)
    }

    override fun onOpenSearch(eligibleShops: ArrayList<ShopModel>?) {
        initSearchState(eligibleShops)
    }

    override fun onSearch(
        searchKey: String,
        filters: FilterModel?
    ) {
        searchOnEligible(searchKey = searchKey, currentFilters = filters)
    }

    /**
     * The deep link is always built first, so both the transfer sheet and the direct redirection
     * carry the same link.
     */
    override fun onShopClicked(
        showTransferBottomSheet: Boolean,
        shopModel: ShopModel,
        segment: String,
        verifiedMsisdn: String
    ) {
        setTransferBottomSheet(
            showTransferBottomSheet,
            createDeepLinkForBox(
                shopModel = shopModel,
                segment = segment,
                verifiedMsisdn = verifiedMsisdn
            )
        )
    }

    override fun onSortInfoClicked(sortingEnum: FiltersSortingEnum?) {
        initSortingInfoState(sortingEnum)
    }

    /**
     * A shop is kept when it passes all three checks and its shopId is not already in the result.
     * With cuisines selected, it needs at least one matching cuisine id: selected [A,B] and shop
     * [B,C] passes, while a shop with a null cuisine list fails. Any extra filter requires
     * isEdenred, and any delivery filter requires takeAway.
     */
    private fun applyFiltering(filters: FilterModel) {
        val selectedCuisinesId = filters.selectedMajorCuisines.map { it._id }

        val arrayOfShops = ArrayList<ShopModel>()
        for (eligibleItem in eligibleShops) {
            var withCuisinesCheck = true
            if (selectedCuisinesId.isNotEmpty()) {
                val eligibleItemsCuisinesIds =
                    eligibleItem.cuisineIdsByMerchant?.map { it.cuisineId }
                withCuisinesCheck = eligibleItemsCuisinesIds?.let { it ->
                    selectedCuisinesId.any { cuisinesId ->
                        it.contains(cuisinesId)
                    }
                } ?: false
            }

            val withExtraFilterCheck =
                if (filters.selectedExtraFilters != null)
                    eligibleItem.isEdenred
                else
                    true

            val withDeliveryCheck =
                filters.selectedDeliveryFilter?.let { eligibleItem.takeAway } ?: true

            if ((withCuisinesCheck && withExtraFilterCheck && withDeliveryCheck) && arrayOfShops.none {
                    it.shopId == eligibleItem.shopId
                }) {
                arrayOfShops.add(eligibleItem)
            }
        }

        // Keeps only the cuisines for which setHasShops returns true against the filtered shops.
        val arrayOfCuisines = eligibleCuisines.filter { cuisine ->
            cuisine.setHasShops(shops = arrayOfShops)
        }

        // categories filter list applied return all shops of selected cuisines
        if (filters.selectedMajorCuisines.isEmpty()) {
            // With no major cuisine chosen, the cuisine list is rebuilt and sent as a full state.
            // Otherwise the cuisines are sent as null with isForUpdate set, and only the shops
            // change.
            setDataState(
                shops = arrayOfShops,
                cuisines = ArrayList(arrayOfCuisines),
                filters = filters,
                isForUpdate = false
            )
        } else {
            setDataState(
                shops = arrayOfShops,
                cuisines = null,
                filters = filters,
                isForUpdate = true
            )
        }
    }

    /**
     * Responses are decoded with ignoreUnknownKeys, so extra server fields don't fail decoding.
     * When jsonResponse is null, errorBlock runs with a default error model.
     */
    private fun callBoxCouponsService(
        completionBlock: ((KmmBoxHistoryConfigurationResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit)
    ) {
        // errorBlock serves both as the repository's failure callback and as the fallback for a
        // missing body, so fetchBoxData handles both the same way.
        repository.getBoxCoupons(KmmGetBoxCouponsRequest(), { response ->
            response.jsonResponse?.let { decodedResult ->
                completionBlock(
                    json.decodeFromString<KmmBoxHistoryConfigurationResponse>(
                        decodedResult
                    )
                )
            } ?: errorBlock(KmmErrorWrapperModel())
        }, errorBlock
        )
    }

    /**
     * Works like callBoxCouponsService: a missing body or a repository failure goes to errorBlock.
     */
    private fun callBoxCuisinesService(
        completionBlock: ((KmmBoxCuisinesConfigurationResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit)
    ) {
        repository.getBoxCuisines(KmmGetBoxCuisinesRequest(), { response ->
            response.jsonResponse?.let { decodedResult ->
                completionBlock(
                    json.decodeFromString<KmmBoxCuisinesConfigurationResponse>(
                        decodedResult
                    )
                )
            } ?: errorBlock(KmmErrorWrapperModel())
        }, errorBlock
        )
    }

    private fun callBoxShopsService(
        completionBlock: ((KmmBoxShopConfigurationResponse) -> Unit),
        errorBlock: ((KmmErrorWrapperModel) -> Unit)
    ) {
        // If init was never called, lat and long are null. Null passes initLists' zero check, so
        // the request falls back to "0.0" here.
        val kmmGetBoxShopRequest = KmmGetBoxShopsRequest(
            KmmGetBoxShopsRequestData(
                this.lat ?: ZERO_LAT,
                this.long ?: ZERO_LONG,
                SHOPS_REQUEST_DATA_PROCESS_VALUE
            )
        )
        repository.getBoxShops(
            kmmGetBoxShopRequest, { response ->
                response.jsonResponse?.let { decodedResult ->
                    completionBlock(
                        json.decodeFromString<KmmBoxShopConfigurationResponse>(
                            decodedResult
                        )
                    )
                } ?: errorBlock(KmmErrorWrapperModel())
            }, errorBlock
        )
    }

    /**
     * With no filters, the full eligible list is sent with null cuisines, so the cuisine row keeps
     * what it already shows.
     */
    private fun checkForFilters(filters: FilterModel) {
        if (filters.hasFilters())
            this.applyFiltering(filters)
        else
            setDataState(
                this.eligibleShops,
                null,
                filters,
                false
            )
    }

    /**
     * An active coupon for the shop wins outright, and the return inside let exits the function.
     * Otherwise the history coupon with the latest expiry is used. For example, history expiries
     * of 10 and 20 ms for the same shop select the one at 20. No match in either list returns
     * null.
     */
    private fun checkShopForCoupon(
        shop: ApiBoxShopModel
    ): CouponModel? {
        boxHistoryConfigurationMock?.let { configuration ->
            configuration.payload?.activeCoupons?.let { activeCoupons ->
                activeCoupons.firstOrNull { it.shop?._id == shop._id }?.let {
                    return CouponModel(
                        apiCouponModel = it,
                        status = CouponEnum.ACTIVE
                    )
                }
            }
            configuration.payload?.history?.let { inactiveCoupons ->
                inactiveCoupons.filter { it.shop?._id == shop._id }
                    .maxByOrNull { expiryMillis(it) }?.let {
                        return CouponModel(
                            apiCouponModel = it,
                            status = CouponEnum.INACTIVE
                        )
                    }
            }
        }
        return null
    }

    /**
     * Parses an ISO-8601 instant. A null expiry counts as 0, so such coupons lose to any dated one
     * in maxByOrNull. A malformed string makes Instant.parse throw.
     */
    private fun expiryMillis(coupon: ApiCouponModel): Long {
        return coupon.expiresAt
            ?.let { Instant.parse(it) }
            ?.toEpochMilliseconds()
            ?: 0L
    }

    private fun createDeepLinkForBox(
        shopModel: ShopModel,
        segment: String,
        verifiedMsisdn: String
    ): String {
        val vanityUrl = shopModel.vanityUrl

        val campaignId: String = boxExclusiveConfigurationModel?.campaignId ?: ""

        // init deeplink
        var deepLink =
            "$FOOD_SHOPS_URL$vanityUrl$COUPON_SEGMENT$segment$COUPON_MSISDN" +
                "$verifiedMsisdn$COUPON_SYNERGY$campaignId$COUPON_SOURCE"

        // append coupon code if exists
        if (!shopModel.couponCode.isNullOrEmpty()) {
            // Appended last, and only when the shop has a non-empty coupon code.
            deepLink += "$COUPON_CODE${shopModel.couponCode}"
        }
        return deepLink
    }

    /**
     * Adds one REDEEMED entry for each redemption that has a createdAt, so a coupon redeemed three
     * times yields three entries, all sharing one discount text.
     */
    private fun extractRedeemedCoupons(coupon: ApiCouponModel) {
        val discountText = getDiscountText(coupon)

        coupon.redemptions?.onEach {
            it.createdAt?.let { createdAt ->
                couponsInactive.add(
                    CouponModel(
                        apiCouponModel = coupon,
                        status = CouponEnum.REDEEMED,
                        redeemedAt = createdAt,
                        discountText = discountText
                    )
                )
            }
        }
    }

    /**
     * All three requests are issued before any await, so they can run at the same time. Each
     * success completes its own deferred. A failure completes nothing; it cancels the scope, and
     * that aborts the await.
     */
    private suspend fun fetchBoxData() {
        val couponsDeferred = CompletableDeferred<Unit>()
        val cuisinesDeferred = CompletableDeferred<Unit>()
        val shopsDeferred = CompletableDeferred<Unit>()

        this.callBoxCouponsService({
            this.boxHistoryConfigurationMock = it
            couponsDeferred.complete(Unit)
        }, {
            this.serviceErrorModel = it
            viewModelScope?.cancel()
        })

        this.callBoxCuisinesService({
            this.boxCuisinesConfigurationModel = it
            cuisinesDeferred.complete(Unit)
        }, {
            this.serviceErrorModel = it
            viewModelScope?.cancel()
        })

        this.callBoxShopsService({
            this.boxShopsConfigurationModel = it
            shopsDeferred.complete(Unit)
        }, {
            this.serviceErrorModel = it
            viewModelScope?.cancel()
        })

        // Wait for all calls to complete
        couponsDeferred.await()
        cuisinesDeferred.await()
        shopsDeferred.await()
    }

    /**
     * Builds a key as type_value, with the value truncated to an Int, and returns the text of the
     * first mapping whose discount_type equals a key from any of the coupon's discounts. For
     * example, type A with value 15.7 gives A_15. Without a configuration, a mapping match or
     * discounts, the result is null.
     */
    private fun getDiscountText(coupon: ApiCouponModel): String? {
        val boxDiscountMapping = this.boxExclusiveConfigurationModel?.boxDiscountMapping ?: return null

        return boxDiscountMapping.firstOrNull { discountMapping ->
            coupon.discount?.any {
                "${it.type}_${it.value?.toInt()}" == discountMapping.discount_type
            } ?: false
        }?.discount_text
    }

    /**
     * Keeps cuisines that have shops, are visible and are not groceries, then orders them by
     * ascending position.
     */
    private fun getEligibleCuisines(cuisines: ArrayList<CuisinesModel>): ArrayList<CuisinesModel> {
        return ArrayList(
            cuisines
                .filter { it.hasShops }
                .filter { it.isVisible }
                .filter { it.businessVertical != GROCERIES }
                .sortedWith { o1, o2 ->
                    compareValues(
                        o1.position,
                        o2.position
                    )
                }
        )
    }

    /**
     * The vertical check is an exact, case-sensitive string comparison with "groceries".
     */
    private fun getEligibleShops(shops: ArrayList<ShopModel>): ArrayList<ShopModel> {
        return ArrayList(
            shops
                .filter { it.businessVertical != GROCERIES }
        )
    }

    /**
     * If the app config or its offer configuration is null, nothing is decoded and the state stays
     * at loading. Decoding ignores unknown keys, but malformed JSON throws to the caller of init.
     */
    private fun initBoxExclusiveConfigurationModel() {
        AppContext.getAppConfig()?.let { appConfig ->
            appConfig.boxExclusiveConfig?.let { boxExclusiveConfig ->
                json.decodeFromString<BoxExclusiveConfigurationModel>(boxExclusiveConfig).also { it ->
                    this.boxExclusiveConfigurationModel = it
                    checkForIntroState(boxExclusiveMain = boxExclusiveConfigurationModel?.boxExclusiveMain)
                }
            }
        }
    }

    /**
     * Active coupons are ordered by expiresAt ascending and inactive ones by createdAt newest
     * first. Inactive coupons are appended after the active ones, so active coupons always lead
     * the history.
     */
    private fun initHistory() {
        if (couponsHistory.size > 1)
            couponsHistory.sortWith { o1, o2 ->
                compareValues(
                    o1.expiresAt,
                    o2.expiresAt
                )
            }

        if (couponsInactive.size > 1)
            couponsInactive.sortWith { o1, o2 ->
                compareValues(
                    o2.createdAt,
                    o1.createdAt
                )
            }

        couponsHistory.addAll(couponsInactive)
    }

    /**
     * Both lists are cleared first, so a repeated initLists does not duplicate history entries.
     */
    private fun initHistoryAndActiveCoupons() {
        couponsHistory.clear()
        couponsInactive.clear()

        loadActivationCoupons()
        loadInactiveCoupons()

        initHistory()
    }

    /**
     * eligibleShops must be filled before the cuisine models are built, because each CuisinesModel
     * receives that list. Every shop gets the full cuisine payload and its coupon from
     * checkShopForCoupon.
     */
    private fun initShopsAndCuisines() {
        val shops = ArrayList<ShopModel>()
        val cuisines = ArrayList<CuisinesModel>()

        eligibleShops.clear()
        eligibleCuisines.clear()

        initHistoryAndActiveCoupons()

        this.boxShopsConfigurationModel?.payload?.shops?.forEach {
            val couponModel = checkShopForCoupon(shop = it)

                shops.add(
                    ShopModel(
                        shop = it,
                        cuisines = this.boxCuisinesConfigurationModel?.payload?.cuisines,
                        coupon = couponModel
                    )
                )
        }

        eligibleShops.addAll(getEligibleShops(shops))

        this.boxCuisinesConfigurationModel?.payload?.cuisines?.onEach {
            cuisines.add(
                CuisinesModel(
                    it,
                    eligibleShops
                )
            )
        }

        val cuisinesEligible = getEligibleCuisines(cuisines)

        eligibleCuisines.addAll(cuisinesEligible)

        checkForDataOrEmptyState(
            eligibleShops,
            eligibleCuisines
        )
    }

    /**
     * Each active coupon adds an ACTIVE entry to the history and also moves any past redemptions
     * into couponsInactive.
     */
    private fun loadActivationCoupons() {
        this.boxHistoryConfigurationMock?.payload?.activeCoupons?.forEach {
            extractRedeemedCoupons(it)

            val discountText = getDiscountText(it)

            couponsHistory.add(
                CouponModel(
                    apiCouponModel = it,
                    status = CouponEnum.ACTIVE,
                    discountText = discountText
                )
            )
        }
    }

    /**
     * Coupons without a shop are skipped. Redeemed coupons give only REDEEMED entries. Unredeemed
     * ones are added as EXPIRED only when ShopHelper reports them expired, so unredeemed coupons
     * that have not expired are left out.
     */
    private fun loadInactiveCoupons() {
        this.boxHistoryConfigurationMock?.payload?.history?.onEach { coupon ->
            if (coupon.shop != null) {
                val discountText = getDiscountText(coupon)
                if (!coupon.redemptions.isNullOrEmpty()) {
                    extractRedeemedCoupons(coupon)
                } else {
                    if (ShopHelper.checkIfCouponIsExpired(coupon.expiresAt)) {
                        couponsInactive.add(
                            CouponModel(
                                apiCouponModel = coupon,
                                status = CouponEnum.EXPIRED,
                                discountText = discountText
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Case-insensitive literal substring match: Regex.escape stops characters such as "." or "("
     * from acting as patterns. An empty key matches every shop. No match, or null filters, shows
     * the empty-search state.
     */
    private fun searchOnEligible(
        searchKey: String,
        currentFilters: FilterModel?
    ) {
        val searchedShops = shopsToSearchList.filter {
            val shop = it.shopTitle.uppercase()
            val search = searchKey.uppercase()
            Regex(Regex.escape(search)).containsMatchIn(shop)
        }

        if (searchedShops.isNotEmpty() && currentFilters != null) {
            setDataState(
                ArrayList(searchedShops),
                null,
                currentFilters,
                false
            )
        } else {
            setState(
                KmmBoxMainOfferState.EmptySearchedShopsState
            )
        }
    }

    /**
     * Passes false, unlike the zero-coordinate case in initLists, which passes true; a fresh
     * FilterModel resets the filters on first load.
     */
    fun checkForDataOrEmptyState(
        shops: ArrayList<ShopModel>,
        cuisines: ArrayList<CuisinesModel>
    ) {
        if (shops.isEmpty())
            setState(
                KmmBoxMainOfferState.EmptyShopsState(
                    false
                )
            )
        else
            setDataState(
                shops,
                cuisines,
                FilterModel(),
                false
            )
    }

    /**
     * A missing main section gives a retryable error state.
     */
    fun checkForIntroState(boxExclusiveMain: BoxExclusiveMainConfigurationModel?) {
        setState(
            boxExclusiveMain?.let {
                KmmBoxMainOfferState.IntroState(
                    it
                )
            } ?: run {
                KmmBoxMainOfferState.ErrorState(
                    KmmErrorWrapperModel(),
                    true
                )
            }
        )
    }

    /**
     * Sorting is done by ShopSortingHelper from the filters. Total earnings are divided by
     * EURO_DIV (100); a missing history payload or missing earnings gives 0.
     */
    fun setDataState(
        shops: ArrayList<ShopModel>,
        cuisines: ArrayList<CuisinesModel>?,
        filters: FilterModel,
        isForUpdate: Boolean
    ) {
        val updatedShopsList = ShopSortingHelper.applySorting(
            shops,
            filters
        )

        setState(
            KmmBoxMainOfferState.DataState(
                shops = updatedShopsList,
                cuisines = cuisines,
                filters = filters,
                isForUpdate = isForUpdate,
                totalEarnings = boxHistoryConfigurationMock?.payload?.totalEarnings?.let { it / EURO_DIV }
                    ?: 0L
            )
        )
    }


    /**
     * The state is recorded even when the delegate has been garbage-collected, so a later reader
     * of state still sees the latest value.
     */
    fun setState(value: KmmBoxMainOfferState) {
        state = value

        delegate?.get()?.updateKmmBoxMainOfferState(value)
    }

    /**
     * true opens the transfer sheet; false redirects straight to the link.
     */
    fun setTransferBottomSheet(
        showTransferBottomSheet: Boolean,
        deepLinkForBox: String
    ) {
        if (showTransferBottomSheet) {
            initTransferBottomSheet(
                deepLinkForBox,
                this.boxExclusiveConfigurationModel?.boxExclusiveEntry
            )
        } else {
            setState(KmmBoxMainOfferState.BoxRedirectionState(deepLinkForBox))
        }
    }

    companion object {
        /**
         * Matches Double 0.0.toString(), the form init stores when the coordinate is zero.
         */
        private const val ZERO_LAT = "0.0"
        private const val ZERO_LONG = "0.0"
        private const val SHOPS_REQUEST_DATA_PROCESS_VALUE = "BOXSHOPS"
        private const val EURO_DIV = 100L
        private const val FOOD_SHOPS_URL = "foodbox://app/shops/"
        private const val COUPON_SEGMENT = "?segment="
        private const val COUPON_MSISDN = "&verifiedMSISDN="
        private const val COUPON_SYNERGY = "&synergy="
        private const val COUPON_SOURCE = "&sourceApp=wu"
        private const val COUPON_CODE = "&couponCode="
        private const val GROCERIES = "groceries"
    }
}
