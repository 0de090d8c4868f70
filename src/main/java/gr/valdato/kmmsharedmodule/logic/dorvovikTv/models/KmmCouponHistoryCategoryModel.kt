/*
 * Groups one coupon history category's id, titles, coupon list, empty-state props and footer
 * button texts.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv.models

import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

/**
 * Every field is nullable; by default the coupon list is empty and the footer is Normal.
 */
data class KmmCouponHistoryCategoryModel(
    val categoryId: String? = null,
    val title: String? = null,
    val listTitle: String? = null,
    val couponsList: ArrayList<KmmCouponModel>? = arrayListOf(),
    val emptyState: KmmCouponHistoryEmptyStateProps? = null,
    val footerState: KmmFooterState? = KmmFooterState.Normal,
    val footerSecondaryButtonText: String? = null,
    val footerPrimaryButtonText: String? = null
)
