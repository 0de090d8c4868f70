package gr.valdato.kmmsharedmodule.logic.evdaRen.models

import kotlinx.serialization.Serializable

/**
 * One kind of reward token of the rewards configuration: its texts, images and the recharge that earns it.
 */
@Serializable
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
