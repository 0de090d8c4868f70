/*
 * Groups reward configuration into token, gift-mapping and banner lists plus description texts;
 * every field is nullable and defaults to null.
 */
package gr.dorvovik.whatsup.evdaRen.models

import androidx.annotation.Keep

@Keep
data class RewardConfigurationModel(
    val tokenAttributes: ArrayList<TokenConfigurationModel>? = null,
    val giftDescriptionMap: ArrayList<GiftMappingModel>? = null,
    val rewardBanners: ArrayList<RewardBannerModel>? = null,
    val details: String? = null,
    val voucherRewardDescription: String? = null,
    val topUpRewardDescription: String? = null,
    val obritecRewardDescription: String? = null

)
