/*
 * Carries, for one response code, the gift, coupon and redeem texts, two deep links and a contest
 * id, all as optional strings.
 */
package gr.dorvovik.whatsup.evdaRen.models

import androidx.annotation.Keep

/**
 * Every field defaults to null, so callers must handle absent values.
 */
@Keep
data class GiftMappingModel(
    val responseCode : String? = null,
    val giftDescription: String? = null,
    val giftSuccessDescription: String? = null,
    val giftCouponPageDescription: String? = null,
    val deeplink: String? = null,
    val boxDeepLink: String? = null,
    val redeemConfirmationDescription: String? = null,
    val redeemSuccessDescription: String? = null,
    val contestId: String? = null
)
