/*
 * Describes one token entry, with its type, recharge amount, texts, image paths and contest
 * fields, all as optional strings that default to null.
 */
package gr.dorvovik.whatsup.evdaRen.models

import androidx.annotation.Keep

@Keep
data class TokenConfigurationModel(
    val tokenType: String? = null,
    val rechargeAmount: String? = null,
    val description: String? = null,
    val unclaimedImagePath: String? = null,
    val badgeImagePath: String? = null,
    val subDescription: String? = null,
    val unclaimedDescription: String? = null,
    val contestGiftDuration: String? = null,
    val contestId: String? = null
)
