package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Elements are untyped, so each offer must be cast or inspected before use.
 */
data class MmPromoOfferList (
    @JsonName("mmPromoOffers") private val mmPromoOffers : List<Any>
)
