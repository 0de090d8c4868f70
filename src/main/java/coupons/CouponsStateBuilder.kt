package coupons

import address.KmmAsset
import address.KmmCoupon
import app.util.formatCurrency
import strings.DefaultStrings

/** Builds the coupons screen's state from one asset's coupons. */
object CouponsStateBuilder {

    /**
     * With neither active nor redeemed coupons the screen shows its empty view; otherwise the
     * savings so far ([earnings], cents) and the active coupons. The asset selector is offered only
     * when there is more than one asset to choose from.
     */
    fun build(
        active: List<KmmCoupon>,
        redeemed: List<KmmCoupon>,
        earnings: Int,
        selectedAsset: KmmAsset,
        assets: List<KmmAsset>
    ): KmmCouponsState {
        val selector = if (assets.size > 1) {
            KmmCouponsState.AssetSelectorData(textValue = selectedAsset.nickName ?: selectedAsset.number)
        } else {
            null
        }
        if (active.isEmpty() && redeemed.isEmpty()) {
            return KmmCouponsState(
                emptyData = KmmCouponsState.EmptyData(
                    showBoxIcon = true,
                    message = DefaultStrings.noCouponsMessage(),
                    assetSelectorData = selector
                )
            )
        }
        return KmmCouponsState(
            data = KmmCouponsState.CouponsHistoryData(
                savings = earnings.formatCurrency(includeCurrencySymbol = true),
                savingsTitle = DefaultStrings.savingsTitle(),
                assetSelectorData = selector,
                redeemedButtonTitle = if (redeemed.isEmpty()) null else DefaultStrings.redeemedCouponsTitle(),
                activeCouponsTitle = if (active.isEmpty()) null else DefaultStrings.activeCouponsTitle(),
                activeCoupons = active.map { it.toActiveUiModel() }
            )
        )
    }

    /** Opens the list of the redeemed coupons over the screen. */
    fun withFilters(state: KmmCouponsState, redeemed: List<KmmCoupon>): KmmCouponsState =
        state.copy(
            selectRedeemedCouponsData = KmmCouponsState.RedeemedCouponsHistoryData(
                redeemedCoupons = redeemed.map { it.toRedeemedUiModel() }
            )
        )
}
