/*
 * Filters, sorts and presents shops for the discover screen, and builds the UI models and the BOX
 * deep link that go with it. searchShops first narrows the list by the Filter's cuisine and
 * campaign, then sortShops orders it. Recommended order is partly shuffled, so it can differ
 * between calls; every other option sorts by a numeric key and then re-sorts by shop status. The
 * nested comparators reach the private key function through sortKeyOf. The remaining builders map
 * the selected asset, filter or config into bottom-sheet, dialog, attributed-text and tutorial
 * models. shouldShowRedirectionScreen also reads and writes a persisted flag.
 */
package discover

import address.KmmAddress
import address.KmmAsset
import address.KmmAttributedStringText
import address.KmmConfig
import address.KmmShop
import address.KmmCuisine
import address.ShopStatus
import address.SortOption
import app.models.KmmCampaignFiltersBSUIModel
import app.models.KmmRedirectionDialogUIModel
import app.models.SortingMethodBottomSheet
import app.util.appendUtmParams
import app.util.emptyValue
import app.util.formatCurrency
import app.util.orFalse
import app.util.padded
import app.util.prependAgent
import app.util.StorageSelector
import addresssdk.AddressInitiator
import strings.DefaultStrings
import text.plural.formatPlural
import text.plural.formatPositional

/**
 * Discover helpers: filtering and sorting shops, and building the discover screen's UI models.
 */
object ShopDiscovery {

    /**
     * Delegates to the private sortKey of the given instance; the comparators below always pass
     * the ShopDiscovery object itself.
     */
    fun sortKeyOf(discovery: ShopDiscovery, shop: KmmShop, sortingType: SortOption): Double =
        discovery.sortKey(shop, sortingType)

    /**
     * Direction returned by SortOption.getSortOrder, which decides whether sortShops uses the
     * descending or the ascending key comparator.
     */
    enum class SortOrder {
        DESCENDING, ASCENDING
    }

    /**
     * Search shops by applying current filtering and sorting
     * @param shops list of all shops
     * @param filter user-selected filter criteria
     * @return filtered and sorted list of shops
     */

    fun searchShops(
        shops: List<KmmShop>,
        filter: Filter,
    ): List<KmmShop> {
        // Filter
        val filteredShops = applyFilter(shops, filter)
        // Sort
        val sortedShops = sortShops(filteredShops, filter)

        return sortedShops
    }

    /**
     * Sort shops by the filter's sorting method
     * @param shops list of shops
     * @param filters user-selected filter criteria
     * @return sorted list of shops
     */

    fun sortShops(shops: List<KmmShop>, filters: Filter): List<KmmShop> {
        // Recommended skips the key comparators entirely and uses its own grouped, partly shuffled
        // order.
        val sortedBySortKey = if (filters.sortingMethod == SortOption.Recommended) {
            sortRecommended(shops)
        } else {
            val sortedByOrder = if (filters.sortingMethod.getSortOrder() == SortOrder.DESCENDING) {
                shops.sortedWith(DescendingSortComparator(filters))
            } else {
                shops.sortedWith(AscendingSortComparator(filters))
            }
            // sortedWith is stable, so this second pass makes status the primary order while
            // keeping the key order within each status; two Open shops rated 4.8 and 4.2 stay in
            // that order ahead of any shop with a higher status index.
            sortedByOrder.sortedWith(SortKeyComparator())
        }

        return sortedBySortKey
    }

    private fun applyFilter(shops: List<KmmShop>, filter: Filter): List<KmmShop> {
        // A default filter returns the same list instance unfiltered.
        if (filter.isDefault) return shops

        // A null cuisine or campaign criterion is skipped; when both are set, a shop must match
        // both to be kept.
        return shops.filter { shop ->
            if (filter.selectedCuisine != null && !shop.cuisineIdsByMerchant.map { it.cuisineId }
                    .contains(filter.selectedCuisine.id)
            ) return@filter false // Only keep the shops that have the selected cuisine id

            if (filter.selectedCampaignId != null && !shop.campaigns.map { it.id }
                    .contains(filter.selectedCampaignId)
            ) return@filter false // Only keep shops that have the selected campaign id

            return@filter true
        }
    }

    /**
     * Ascending by status typeIndex, so a lower index comes first.
     */
    class SortKeyComparator : Comparator<KmmShop> {
        override fun compare(o1: KmmShop, o2: KmmShop): Int {
            return compareValues(o1.status.typeIndex(), o2.status.typeIndex())
        }
    }

    private fun sortKey(
        shop: KmmShop,
        sortingType: SortOption,
    ): Double {
        // Options without a key here, including Recommended, all map to 0.0, so the key
        // comparators treat every shop as equal.
        return when (sortingType) {
            SortOption.Rating -> shop.rating
            // A non-positive estimate becomes Double.MAX_VALUE, which sends shops with no estimate
            // to the end in ascending order and to the front in descending order.
            SortOption.DeliveryTime -> if (shop.deliveryTimeEstimation <= 0) Double.MAX_VALUE
            else shop.deliveryTimeEstimation.toDouble()

            SortOption.MinimumOrderPrice -> shop.minimumOrderPrice.toDouble()
            else -> 0.0
        }
    }

    class DescendingSortComparator(private val filter: Filter) : Comparator<KmmShop> {
        override fun compare(o1: KmmShop, o2: KmmShop): Int {
            // The arguments are swapped (o2 before o1) to invert the natural order, so a 4.8
            // rating sorts ahead of 4.2.
            return compareValues(
                sortKeyOf(ShopDiscovery, o2, filter.sortingMethod),
                sortKeyOf(ShopDiscovery, o1, filter.sortingMethod),
            )
        }
    }

    class AscendingSortComparator(private val filter: Filter) : Comparator<KmmShop> {
        override fun compare(o1: KmmShop, o2: KmmShop): Int {
            return compareValues(
                sortKeyOf(ShopDiscovery, o1, filter.sortingMethod),
                sortKeyOf(ShopDiscovery, o2, filter.sortingMethod),
            )
        }
    }
    // Recommended order: open and monthly-limit shops sorted by number of orders, the first five
    // kept in that order, the next chunks of five and the rest each shuffled; all other shops
    // follow, sorted by status.
    private class RatingComparator : Comparator<KmmShop> {
        /**
         * Descending by numberOfOrders: a shop with 120 orders comes before one with 40.
         */
        override fun compare(o1: KmmShop, o2: KmmShop): Int =
            compareValues(o2.numberOfOrders, o1.numberOfOrders)
    }

    /**
     * Same status-index ordering as SortKeyComparator, applied to the shops that are neither open
     * nor at the monthly limit.
     */
    private class RecommendedTieBreakComparator : Comparator<KmmShop> {
        override fun compare(o1: KmmShop, o2: KmmShop): Int =
            compareValues(o1.status.typeIndex(), o2.status.typeIndex())
    }

    private fun sortRecommended(shops: List<KmmShop>): List<KmmShop> {
        var openOrPreparingShop = mutableListOf<KmmShop>()
        var closedOrNoLimitShop = mutableListOf<KmmShop>()

        shops.forEach {
            // Only Open and MonthlyLimit go into the ranked group; every other status goes to the
            // trailing group.
            if (it.status == ShopStatus.Open || it.status == ShopStatus.MonthlyLimit) openOrPreparingShop.add(
                it
            )
            else closedOrNoLimitShop.add(it)
        }
        if (openOrPreparingShop.size > 1) openOrPreparingShop.sortWith(RatingComparator())

        // Three chunks of five are taken from the ranked list. With 13 ranked shops, positions 1
        // to 5 stay in order, the next 5 are shuffled, the last 3 form the third shuffled chunk,
        // and the final shuffle gets an empty list.
        val step1Indices = listOf(5, 5, 5)
        val deLuxeShops = mutableListOf<KmmShop>()
        var isFirst = true
        for (idx in step1Indices) {
            // Passing idx - 1 = 4 as the zero-based last index yields exactly five elements, or
            // fewer if the list is shorter.
            val (splitLeft, splitRight) = splitAtIndex(idx - 1, openOrPreparingShop)
            // The remainder replaces the working list, so each pass consumes the next chunk.
            openOrPreparingShop = splitRight.toMutableList()
            // Only the first chunk keeps its order-count ranking; later chunks are shuffled.
            if (isFirst) {
                deLuxeShops += splitLeft
                isFirst = false
            } else {
                deLuxeShops += splitLeft.shuffled()
            }
        }
        // Append the rest of the remaining, shuffled
        deLuxeShops += openOrPreparingShop.shuffled()
        // The other shops follow, sorted by their status
        deLuxeShops += closedOrNoLimitShop.sortedWith(RecommendedTieBreakComparator())


        return deLuxeShops
    }

    // lastIndexOfFirstChunk is base 0
    private fun splitAtIndex(
        lastIndexOfFirstChunk: Int,
        input: List<KmmShop>,
    ): Pair<MutableList<KmmShop>, MutableList<KmmShop>> {
        val firstPart = mutableListOf<KmmShop>()
        val secondPart = mutableListOf<KmmShop>()

        // A non-positive index puts every element in the first part and leaves the second empty.
        if (lastIndexOfFirstChunk <= 0) {
            firstPart.addAll(input)
            return Pair(firstPart, secondPart)
        }

        // Elements up to and including the given index go first: with index 4 and 7 elements, the
        // split is 5 and 2.
        input.forEachIndexed { index, element ->
            if (index <= lastIndexOfFirstChunk) firstPart.add(element) else secondPart.add(element)
        }

        return Pair(firstPart, secondPart)
    }

    /**
     * Build a BOX app deep link URL for the given shop.
     */
    fun buildShopDeepLink(address: KmmAddress, shop: KmmShop, selectedAsset: KmmAsset): String {
        // Only one suffix is added. Available coupons with non-empty codes take priority over
        // campaigns, so a shop with coupon codes A and B gets "&couponCodes=A,B" and its campaigns
        // are left out.
        val suffix = when {
            shop.coupons.any { it.couponState == KmmShop.CouponState.AVAILABLE && !it.coupon?.code.isNullOrEmpty() } ->
                "&couponCodes=" + shop.coupons.mapNotNull { if (it.couponState == KmmShop.CouponState.AVAILABLE && !it.coupon?.code.isNullOrEmpty()) it.coupon?.code else null }
                    .joinToString(",")

            shop.campaigns.isNotEmpty() -> "&synergies=" + shop.campaigns.joinToString(",") { it.id }
            else -> emptyValue()
        }

        // selectedAsset.segments must be non-empty; first() throws on an empty list. The host app
        // name comes from the AddressInitiator config.
        return """foodbox://app/shops/${shop.vanityUrl}?verifiedMSISDN=${selectedAsset.number}&sourceApp=${AddressInitiator.config().hostAppName()}&latitude=${address.latitude}&longitude=${address.longitude}&segment=${
            selectedAsset.segments.first()
        }$suffix"""
            .appendUtmParams()
    }

    /**
     * Filter cuisine (product) list to only include cuisines available in the given shops.
     */
    fun filterCuisines(shops: List<KmmShop>, cuisines: List<KmmCuisine>): List<KmmCuisine> {
        // Keeps the original cuisine order. A cuisine stays if any shop lists its id.
        return cuisines.filter { cuisine ->
            shops.any { shop -> shop.cuisineIdsByMerchant.map { it.cuisineId }.contains(cuisine.id) }
        }
    }

    /**
     * Build asset filter state based on current asset and sort settings.
     */
    fun buildAssetFilterItem(selectedAsset: KmmAsset, filter: Filter): KmmDiscoverState.ExtraActions {
        // The filter entry point appears only when the asset has more than one campaign; otherwise
        // filterText is null.
        val filterTitle = if (selectedAsset.campaigns.size > 1) DefaultStrings.assetFilterText()
        else null

        val sortingLabel = DefaultStrings.sortingText().formatPositional(
            filter.sortingMethod.getDescription(),
        )

        return KmmDiscoverState.ExtraActions(
            filterText = filterTitle,
            sortingText = sortingLabel,
        )
    }

    /**
     * Build campaign bottom sheet UI model from asset campaigns and active filter.
     */
    fun buildCampaignFilter(
        selectedAsset: KmmAsset,
        filter: Filter,
    ): KmmCampaignFiltersBSUIModel {
        // One item per asset campaign, titled with its negated discount, such as "-" followed by
        // the formatted amount; it is selected when it matches the active campaign filter.
        val campaignItems = selectedAsset.campaigns.map { campaign ->
            KmmCampaignFiltersBSUIModel.Item(
                title = "-" + campaign.discount.formatCurrency(includeCurrencySymbol = true),
                campaignId = campaign.id,
                isSelected = filter.selectedCampaignId == campaign.id,
            )
        }.toMutableList().apply {
            // The show-all item is inserted at index 0 and is selected exactly when no campaign
            // filter is set.
            add(
                0,
                KmmCampaignFiltersBSUIModel.Item(
                    title = DefaultStrings.allCampaignsTitle(),
                    campaignId = "SHOW_ALL_CAMPAIGNS_ID",
                    isSelected = filter.selectedCampaignId == null,
                ),
            )
        }
        return KmmCampaignFiltersBSUIModel(
            title = DefaultStrings.selectFiltersTitle(),
            label = DefaultStrings.selectFiltersLabel(),
            items = campaignItems,
            cta = DefaultStrings.applyCta(),
        )
    }

    /**
     * Build the selected asset's campaign summary as attributed text.
     */
    fun buildAssetSummary(
        selectedAsset: KmmAsset,
        config: KmmConfig,
    ): KmmAttributedStringText {
        // With no campaigns, the summary is only the pluralised count for zero, with no suffix.
        if (selectedAsset.campaigns.isEmpty()) {
            return KmmAttributedStringText(
                listOf(
                    KmmAttributedStringText.Data(
                        DefaultStrings.campaignsCountPattern().formatPlural(
                            selectedAsset.campaigns.size,
                        ),
                    ),
                ),
            )
        }

        val segments = mutableListOf<KmmAttributedStringText.Data>()
        val count = selectedAsset.campaigns.size
        segments.add(
            KmmAttributedStringText.Data(
                DefaultStrings.campaignsCountPattern().formatPlural(
                    count,
                ),
            ),
        )

        selectedAsset.campaigns.forEachIndexed { index, campaign ->
            segments.add(
                KmmAttributedStringText.Data(
                    campaign.discount.formatCurrency(includeCurrencySymbol = true),
                    KmmAttributedStringText.TextStyle.COLORED,
                ),
            )

            // A tag is added only when the config maps this campaign id and assetTag returns a
            // non-null tag for the mapped value.
            config.assetsAndCampaigns[campaign.id]?.let {
                DefaultStrings.assetTag(campaignId = it)?.let { tag ->
                    segments.add(
                        KmmAttributedStringText.Data(
                            tag.padded(true),
                            KmmAttributedStringText.TextStyle.NORMAL,
                        ),
                    )
                }
            }
            // This is true for every index except the last, so separators go only between
            // campaigns: for 3 campaigns, after the first and second.
            if (index + 1 in 1..<count) {
                segments.add(
                    KmmAttributedStringText.Data(
                        DefaultStrings.separator(),
                        KmmAttributedStringText.TextStyle.NORMAL,
                    ),
                )
            }
        }
        // The suffix is appended once, after the last campaign.
        segments.add(
            KmmAttributedStringText.Data(
                DefaultStrings.assetSummarySuffix(),
                KmmAttributedStringText.TextStyle.NORMAL,
            ),
        )

        return KmmAttributedStringText(segments)
    }

    /**
     * Build asset detail redirection dialog UI model.
     */
    fun buildAssetDetail(selectedAsset: KmmAsset): KmmRedirectionDialogUIModel {
        // The asset number, with the agent prefix, appears in bold in the description and is also
        // filled into both item descriptions.
        return KmmRedirectionDialogUIModel(
            description = KmmAttributedStringText(
                mutableListOf(
                    KmmAttributedStringText.Data(DefaultStrings.assetDetailHint()),
                    KmmAttributedStringText.Data(
                        selectedAsset.number.prependAgent()
                            .padded(true),
                        KmmAttributedStringText.TextStyle.BOLD,
                    ),
                ),
            ),
            items = listOf(
                KmmRedirectionDialogUIModel.Item(
                    title = DefaultStrings.assetDetailTitle(),
                    description = DefaultStrings.assetDetailDescription().formatPositional(
                        selectedAsset.number.prependAgent(),
                    ),
                ),
                KmmRedirectionDialogUIModel.Item(
                    title = DefaultStrings.assetDetailSecondTitle(),
                    description = DefaultStrings.assetDetailSecondDescription().formatPositional(
                        selectedAsset.number.prependAgent(),
                    ),
                ),
            ),
        )
    }

    /**
     * Build sorting options bottom sheet from current filter selection.
     */
    fun buildSortOptions(filter: Filter): SortingMethodBottomSheet {
        // Lists all four options in a fixed order; the one equal to the filter's sortingMethod is
        // selected.
        return SortingMethodBottomSheet(
            options = listOf(
                SortingMethodBottomSheet.SortingItem(
                    value = SortOption.Recommended,
                    isSelected = filter.sortingMethod == SortOption.Recommended,
                ),
                SortingMethodBottomSheet.SortingItem(
                    value = SortOption.Rating,
                    isSelected = filter.sortingMethod == SortOption.Rating,
                ),
                SortingMethodBottomSheet.SortingItem(
                    value = SortOption.DeliveryTime,
                    isSelected = filter.sortingMethod == SortOption.DeliveryTime,
                ),
                SortingMethodBottomSheet.SortingItem(
                    value = SortOption.MinimumOrderPrice,
                    isSelected = filter.sortingMethod == SortOption.MinimumOrderPrice,
                ),
            ),
        )
    }

    /**
     * Build tutorial data from pending tutorial flags.
     */
    fun buildTutorialItems(tutorials: KmmDiscoverViewModel.Tutorials): List<KmmDiscoverState.TutorialData>? {
        val tutorialsList = mutableListOf<KmmDiscoverState.TutorialData>()
        // Asset tutorial is added before the address tutorial, which fixes their display order.
        if (tutorials.showForAsset)
            tutorialsList += KmmDiscoverState.TutorialData(
                title = DefaultStrings.assetTutorialTitle(),
                description = DefaultStrings.assetTutorialDescription(),
                counter = null,
                cta = DefaultStrings.tutorialDoneCta(),
                showCTAIcon = false,
                type = KmmDiscoverState.TutorialData.TutorialDataType.ASSET,
            )

        if (tutorials.showForAddress)
            tutorialsList += KmmDiscoverState.TutorialData(
                title = DefaultStrings.addressTutorialTitle(),
                description = DefaultStrings.addressTutorialDescription(),
                counter = null,
                cta = DefaultStrings.tutorialDoneCta(),
                showCTAIcon = false,
                type = KmmDiscoverState.TutorialData.TutorialDataType.ADDRESS,
            )

        // Returns null rather than an empty list when no tutorial is pending.
        if (tutorialsList.isEmpty()) {
            return null
        } else if (tutorialsList.size == 1) {
            // A single tutorial is returned as built, with no counter and the done CTA.
            return tutorialsList
        } else {
            // Add counting and last CTA
            val numerated = tutorialsList.size
            // With two tutorials, counters become "1/2" and "2/2"; earlier ones get the next CTA
            // with its icon, and the last gets the done CTA without it.
            val tutorials = tutorialsList.mapIndexed { index, tutorial ->
                val counter = "${index + 1}/$numerated"
                return@mapIndexed if (index == tutorialsList.lastIndex) tutorial.copy(
                    counter = counter,
                    cta = DefaultStrings.tutorialDoneCta(),
                    showCTAIcon = false,
                ) else
                    tutorial.copy(
                        counter = counter,
                        cta = DefaultStrings.tutorialNextCta(),
                        showCTAIcon = true,
                    )
            }
            return tutorials
        }
    }

    fun shouldShowRedirectionScreen(
    ): Boolean {
        // The also block receives the stored value before the negation. If it is false, it writes
        // true, so the first call returns true and marks the screen as seen, and later calls read
        // true and return false.
        val showRedirectionScreen =
            !StorageSelector.preferenceStore().getBoolean("box_sdk_hasSeenTheRedirectionScreen").orFalse()
                .also {
                    if (it == false)
                        StorageSelector.preferenceStore().putBoolean("box_sdk_hasSeenTheRedirectionScreen", true)
                }
        return showRedirectionScreen
    }
}
