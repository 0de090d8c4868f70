package gr.valdato.kmmsharedmodule.logic.evdaRen.models

import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * A model class representing a reward banner with position, title, badge image, amount, and optional gift details.
 *
 * @property position The position of the reward banner.
 * @property title The title of the reward banner.
 * @property badgeImagePath The path to the badge image (optional).
 * @property amount The reward amount (optional).
 * @property gifts The list of gift info models (optional).
 * @property boxGift The gift info model for a box gift (optional).
 * @property rewardLocation The reward locations (optional).
 * @property noRewardAmount A flag indicating if no reward amount is applicable (optional).
 * @property noRewardAmountText The text for the no-reward-amount case (optional).
 * @property noRewardAmountObritecText The Obritec text for the no-reward-amount case (optional).
 */
@Serializable
data class RewardBannerModel(
    val position : Int?,
    val title: String? = null,
    val badgeImagePath: String? = null,
    val amount: String? = null,
    val gifts: ArrayList<GiftInfoModel>? = null,
    val boxGift: GiftInfoModel? = null,
    val rewardLocation: ArrayList<String>? = null,
    val noRewardAmount : Boolean? = null,
    val noRewardAmountText : String? = null,
    val noRewardAmountObritecText : String? = null,
)
