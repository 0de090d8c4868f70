/*
 * Immutable state for a coupons screen, built from nested data classes whose defaults let a caller
 * create it empty and change single fields with copy.
 */
package coupons

import address.KmmCoupon
import app.models.KmmNumberSelectionDialogUIModel
import app.util.emptyValue
import strings.DefaultStrings

/**
 * Every field has a default, so KmmCouponsState() is a valid value; nullable sections default to
 * null and stay absent unless a caller supplies them.
 */
data class KmmCouponsState(
    val title: String = DefaultStrings.couponsTitle(),
    val emptyData: EmptyData? = null,
    val data: CouponsHistoryData? = null,
    val showShimmer: Boolean = false,
    val selectAssetDialogData: KmmNumberSelectionDialogUIModel? = null,
    val selectRedeemedCouponsData: RedeemedCouponsHistoryData? = null
) {

    /**
     * EmptyData and CouponsHistoryData may each hold an AssetSelectorData, so both use the same
     * selector shape.
     */
    data class EmptyData(
        val showBoxIcon: Boolean? = null,
        val message: String? = null,
        val prompt: String = DefaultStrings.emptyPrompt(),
        val assetSelectorData: AssetSelectorData? = null,
        val ctaTitle: String = DefaultStrings.emptyCtaTitle()
    )

    data class CouponsHistoryData(
        val savings: String? = null,
        val savingsTitle: String? = null,
        val assetSelectorData: AssetSelectorData? = null,
        val redeemedButtonTitle: String? = null,
        val activeCouponsTitle: String? = null,
        val activeCoupons: List<KmmCoupon.ActiveCouponUIModel> = emptyList(),
    )

    data class RedeemedCouponsHistoryData(
        val title: String = DefaultStrings.redeemedCouponsTitle(),
        val redeemedCoupons: List<KmmCoupon.RedeemedCouponUIModel> = emptyList()
    )

    /**
     * textValue starts from emptyValue() rather than a literal, while title and placeholder come
     * from DefaultStrings.
     */
    data class AssetSelectorData(
        val title: String = DefaultStrings.assetSelectorTitle(),
        val textValue: String = emptyValue(),
        val textFieldPlaceholder: String = DefaultStrings.assetSelectorPlaceholder()
    )
}
