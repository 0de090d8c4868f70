/*
 * Holds an offer's active flag, its offer ids and its description and selection texts, all
 * nullable and defaulting to null.
 */
package gr.dorvovik.whatsup.models

import java.util.ArrayList

open class DorvovikTvCouponDiyOfferModel(
    var isActive: Boolean? = null,
    var offerIds: ArrayList<String>? = null,
    var offerDescriptionWu: String? = null,
    var offerDescriptionStudent: String? = null,
    var offerNotSelected: String? = null,
    var offerSelected: String? = null
)
