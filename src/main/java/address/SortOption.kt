/*
 * Lists the shop sort choices and gives each its title and description text from DefaultStrings,
 * plus the direction to sort in.
 */
package address

import discover.ShopDiscovery
import strings.DefaultStrings

enum class SortOption {
    Recommended,
    Rating,
    DeliveryTime,
    MinimumOrderPrice;

    /**
     * Every branch calls a DefaultStrings member, so a new option needs matching title and
     * description entries there.
     */
    fun getTitle(): String {
        return when (this) {
            Recommended -> with(DefaultStrings) { sortRecommendedTitle() }
            Rating -> with(DefaultStrings) { sortRatingTitle() }
            DeliveryTime -> with(DefaultStrings) { sortDeliveryTimeTitle() }
            MinimumOrderPrice -> with(DefaultStrings) { sortMinimumOrderPriceTitle() }
        }
    }

    fun getDescription(): String {
        return when (this) {
            Recommended -> with(DefaultStrings) { sortRecommendedDescription() }
            Rating -> with(DefaultStrings) { sortRatingDescription() }
            DeliveryTime -> with(DefaultStrings) { sortDeliveryTimeDescription() }
            MinimumOrderPrice -> with(DefaultStrings) { sortMinimumOrderPriceDescription() }
        }
    }

    /**
     * Only Rating sorts descending; every other option, Recommended included, sorts ascending.
     */
    fun getSortOrder() =
        when (this) {
            Rating -> ShopDiscovery.SortOrder.DESCENDING
            else -> ShopDiscovery.SortOrder.ASCENDING
        }
}
