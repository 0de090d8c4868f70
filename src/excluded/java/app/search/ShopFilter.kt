package app.search

import address.KmmShop
import app.util3.AppUtils

object ShopFilter {

    /**
     * Shared mutable state on the object; filterShops never reads it and takes its list as a
     * parameter.
     */
    var shops: List<KmmShop>? = null

    // Keeps shops whose title or primary cuisine contains the term, ignoring case, surrounding spaces and diacritics
    fun filterShops(term: String?, shops: List<KmmShop>): List<KmmShop> {
        // A null term becomes empty, and an empty query matches every shop.
        val filteredQuery = AppUtils.removeDiacritics(term?.trim()?.lowercase() ?: "")

        return shops.filter { item ->
            AppUtils.removeDiacritics(item.title.trim().lowercase()).contains(filteredQuery)
                    || AppUtils.removeDiacritics(item.cuisinePrimary.trim().lowercase())
                .contains(filteredQuery)
        }
    }
}
