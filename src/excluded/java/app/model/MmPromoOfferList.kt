package app.model

import json.JsonName

/**
 * Elements are untyped, so each offer must be cast or inspected before use.
 */
data class MmPromoOfferList (
    @JsonName("mmPromoOffers") private val mmPromoOffers : List<Any>
)
