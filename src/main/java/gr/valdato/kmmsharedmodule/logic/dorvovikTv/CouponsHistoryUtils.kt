package gr.valdato.kmmsharedmodule.logic.dorvovikTv

import gr.valdato.kmmsharedmodule.base.FileCommunicationHolder
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponHistoryCategoryModel
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponHistoryEmptyStateProps
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.resources.ImageResources
import app.resources.StringResources

object CouponsHistoryUtils {
    // Load all third party coupons
    private fun loadThirdPartyCoupons(): ArrayList<KmmCouponModel> {
        val coupons = arrayListOf<KmmCouponModel>()
        // Coupons json provided by the communication interface
        FileCommunicationHolder.communicationInterface?.title?.let {
            try {
                if (it.isNotEmpty()) {
                    // The cast assumes the decoded list is an ArrayList; any exception, including
                    // a failed cast or bad JSON, falls to the empty list below.
                    Json.decodeFromString(
                        ListSerializer(KmmCouponModel.serializer()),
                        it
                    ) as ArrayList<KmmCouponModel>
                } else {
                    arrayListOf()
                }
            } catch (_: Exception) {
                // Parsing failures fall back to an empty list
                arrayListOf()
            }
        }.orEmpty().forEach { item ->
            // No icon is needed for third party coupons
            item.imageResource = null
            // Only active coupons redirect
            item.iconType = if (item.isActive) KmmCouponIconType.REDIRECTION else KmmCouponIconType.NONE
            coupons.add(item)
        }
        return coupons
    }

    // Load the third party coupons category model
    fun loadThirdPartyCouponsCategory(initialCategory: KmmCouponHistoryCategoryModel):
            KmmCouponHistoryCategoryModel {
        val coupons = loadThirdPartyCoupons()
        // A non-empty list clears the empty state so a copy of the category never
        // shows both.
        return if (coupons.isNotEmpty()) {
            initialCategory.copy(
                couponsList = coupons,
                emptyState = null
            )
        } else {
            // Only the empty state is replaced; couponsList and listTitle keep what
            // initialCategory held.
            initialCategory.copy(
                emptyState = KmmCouponHistoryEmptyStateProps(
                    ImageResources.getThirdPartyCouponsEmptyImage(),
                    getKmmString(StringResources.thirdPartyCouponsEmptyTitle),
                    getKmmString(StringResources.thirdPartyCouponsEmptyDescription)
                )
            )
        }
    }
}
