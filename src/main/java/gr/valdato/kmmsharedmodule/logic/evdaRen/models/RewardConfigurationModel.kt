/*
 * Carries reward settings: token, gift-mapping and banner model lists plus optional description
 * texts.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.models

import java.util.ArrayList

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding succeeds when the input omits any field.
 */
@Serializable
data class RewardConfigurationModel(
    val tokenAttributes: ArrayList<TokenConfigurationModel>? = null,
    val giftDescriptionMap: ArrayList<GiftMappingModel>? = null,
    val rewardBanners: ArrayList<RewardBannerModel>? = null,
    val details: String? = null,
    val voucherRewardDescription: String? = null,
    val topUpRewardDescription: String? = null,
    val obritecRewardDescription: String? = null

)
