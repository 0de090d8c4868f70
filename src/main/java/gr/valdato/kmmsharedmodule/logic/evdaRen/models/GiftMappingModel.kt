/*
 * Carries gift texts, deep links, a response code and a contest id as optional strings for
 * kotlinx.serialization.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding accepts input missing any of these keys.
 */
@Serializable
data class GiftMappingModel(
    val responseCode: String? = null,
    val giftDescription: String? = null,
    val giftSuccessDescription: String? = null,
    val giftCouponPageDescription: String? = null,
    val deeplink: String? = null,
    val boxDeepLink: String? = null,
    val redeemConfirmationDescription: String? = null,
    val redeemSuccessDescription: String? = null,
    val contestId: String? = null
)
