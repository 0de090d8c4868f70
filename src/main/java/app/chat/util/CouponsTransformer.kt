/*
 * Turns third-party coupon records into display coupon models by looking up each coupon's
 * experience concurrently. transformThirdPartyCoupons starts one async lookup per coupon and keeps
 * only EVENT or THIRDPARTYCOUPONS experiences. For each kept coupon it builds a KmmCouponModel
 * from the experience and coupon fields, then setExpirationState sets its active flag and
 * expiration text.
 */
package app.chat.util

import app.util3.DateUtils
import app.util3.KoinUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponDescriptionProps
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object CouponsTransformer {

    private suspend fun loadExperience(couponType: String): KmmExperienceModel? {
        return KoinUtils.findThirdPartyExperienceByCouponId(couponType)
    }

    /**
     * Changes and returns the same model. If the date string does not parse, isActive and
     * expiration keep the values the constructor gave them.
     */
    private fun setExpirationState(
        couponToSet: KmmCouponModel,
        expirationString: String
    ) : KmmCouponModel{
        val formattedExpirationDate = DateUtils.parseDate(expirationString, "yyyy-MM-dd HH:mm:ss")
        if (formattedExpirationDate != null){
            if (DateUtils.isPast(formattedExpirationDate.time)) {
                // the coupon is expired
                couponToSet.isActive = false
                // Expired coupons format the date with formatDate, and active ones below use
                // formatDateTimeMinutes.
                couponToSet.expiration = KmmCouponDescriptionProps(descriptionText = DSQApplication.getAppContext().resources.getString(R.string.box_coupon_expired_text,
                    DateUtils.formatDate(formattedExpirationDate.time)))
            }
            else {
                couponToSet.isActive = true
                couponToSet.expiration = KmmCouponDescriptionProps(descriptionText = DSQApplication.getAppContext().resources.getString(R.string.vault_expiration_date,
                    DateUtils.formatDateTimeMinutes(formattedExpirationDate.time)))
            }
        }
        return couponToSet
    }

    /**
     * A null input list gives an empty result. Otherwise there is one entry per input coupon, with
     * null where no experience was found or its type matched neither enum.
     */
    suspend fun transformThirdPartyCoupons(
        thirdPartyCoupons: ArrayList<ThirdPartyCouponModel>?,
    ): ArrayList<KmmCouponModel?> = coroutineScope {
        arrayListOf<KmmCouponModel?>().also { transformed ->
            val thirdPartyCouponsDeferred = thirdPartyCoupons?.map { item ->
                async {
                    val experience = loadExperience(item.couponType ?: "")
                    if (experience != null) {
                        if (ExperienceTypeEnum.EVENT.Compare(experience.type) || ExperienceTypeEnum.THIRDPARTYCOUPONS.Compare(
                                experience.type
                            )
                        ) {
                            // wonDate is null when parseIsoDateTime returns null for createDate.
                            setExpirationState(
                                KmmCouponModel(
                                    imagePath = experience.logoImagePath,
                                    title = experience.title,
                                    iconType = KmmCouponIconType.REDIRECTION,
                                    description = KmmCouponDescriptionProps(descriptionText = item.couponCode),
                                    wonDate = DateUtils.parseIsoDateTime(item.createDate)?.millis,
                                    experienceModel = experience
                                ), item.expirationDate ?: ""
                            )
                        } else {
                            null
                        }
                    }
                    else {
                        null
                    }
                }
            } ?: emptyList()

            // awaitAll keeps the order of the deferred list, so result positions match the input.
            // If any lookup fails, coroutineScope cancels the rest and rethrows.
            val deferredResults : List<KmmCouponModel?> = thirdPartyCouponsDeferred.awaitAll()
            transformed.addAll(deferredResults)
        }
    }
}
