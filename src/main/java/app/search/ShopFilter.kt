package app.search

import address.KmmShop
import app.box.dialog.removeDiacritics

object ShopFilter {

    /**
     * Shared mutable state on the object; filterShops never reads it and takes its list as a
     * parameter.
     */
    var shops: List<KmmShop>? = null

    // Keeps shops whose title or primary cuisine contains the term, ignoring case, surrounding spaces and diacritics
    fun filterShops(term: String?, shops: List<KmmShop>): List<KmmShop> {
        // A null term becomes empty, and an empty query matches every shop.
        val filteredQuery = (term?.trim()?.lowercase() ?: "").removeDiacritics()

        return shops.filter { item ->
            item.title.trim().lowercase().removeDiacritics().contains(filteredQuery)
                    || item.cuisinePrimary.trim().lowercase().removeDiacritics()
                .contains(filteredQuery)
        }
    }
}
