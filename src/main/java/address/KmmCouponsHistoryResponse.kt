package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One asset's coupons: those still to use, those redeemed, and what they earned in total (cents). */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmCouponsHistoryResponse")
data class KmmCouponsHistoryResponse(
    val activeCoupons: List<KmmCoupon> = emptyList(),
    val redeemedCoupons: List<KmmCoupon> = emptyList(),
    val totalEarnings: Int = 0
)
