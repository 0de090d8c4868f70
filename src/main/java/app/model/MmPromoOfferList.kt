/*
 * Wraps the mmPromoOffers JSON array, whose elements are typed only as Any.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MmPromoOfferList (
    @SerializedName("mmPromoOffers") private val mmPromoOffers : List<Any>
)
