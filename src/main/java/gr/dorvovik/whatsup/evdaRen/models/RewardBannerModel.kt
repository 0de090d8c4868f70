/*
 * Describes a reward banner's title, badge, amount, gift list and separate box gift, plus texts
 * for when no amount applies.
 */
package gr.dorvovik.whatsup.evdaRen.models

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Gifts and boxGift reuse GiftInfoModel, so each carries its own position and badge.
 */
@Keep
data class RewardBannerModel(
    val position : Int? = null,
    val title : String? = null,
    val badgeImagePath : String? = null,
    val amount : String? = null,
    val gifts : ArrayList<GiftInfoModel>? = null,
    val boxGift : GiftInfoModel? = null,
    val rewardLocation : ArrayList<String>? = null,
    val noRewardAmount : Boolean? = null,
    val noRewardAmountText : String? = null,
    val noRewardAmountObritecText : String? = null
)
