/*
 * Bundles the display text, image links and tags for one shop entry. Required text fields default
 * to emptyValue() and the optional ones to null, so a tile can be built from any subset of values.
 */
package address

import app.util.emptyValue

data class ShopTile(
    val vanityUrl: String = emptyValue(),
    val imageUrl: String? = null,
    val backgroundImageUrl: String? = null,
    val name: String = emptyValue(),
    val closedTitle: String? = null,
    val cuisine: String = emptyValue(),
    val ratingText: String? = null,
    val deliveryTime: String? = null,
    val minimumOrderPrice: String? = null,
    val deliveryFee: String? = null,
    val tags: List<ShopTag> = emptyList()
) {
    /**
     * Output keeps the KmmShopTile name and lists every field in declaration order.
     */
    override fun toString(): String =
        "KmmShopTile(vanityUrl=$vanityUrl, imageUrl=$imageUrl, backgroundImageUrl=$backgroundImageUrl, " +
            "name=$name, closedTitle=$closedTitle, cuisine=$cuisine, ratingText=$ratingText, " +
            "deliveryTime=$deliveryTime, minimumOrderPrice=$minimumOrderPrice, deliveryFee=$deliveryFee, " +
            "tags=$tags)"
}
