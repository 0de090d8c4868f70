/*
 * Holds the coupons history screen's loading and refreshing flags, title and category data, all
 * defaulting to empty.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv

import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponHistoryCategoryModel

data class CouponsHistoryState(
    var loading: Boolean = false,
    var title: String? = null,
    var data: KmmCouponHistoryCategoryModel? = null,
    var isRefreshing: Boolean = false
)
