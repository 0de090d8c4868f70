package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A BOX shop as the discover and search screens show it, built from the server's shop by
 * `app.mapper.ShopMapper`. [deliveryTimeEstimation] is in minutes; prices and fees in cents.
 */
@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmShop")
data class KmmShop(
    val shopId: String = "",
    val title: String = "",
    val logoImage: Image? = null,
    val backgroundImage: Image? = null,
    val rating: Double = 0.0,
    val ratingCounter: Int = 0,
    val deliveryTimeEstimation: Int = 0,
    val minimumOrderPrice: Int = 0,
    val vanityUrl: String = "",
    val numberOfOrders: Int = 0,
    val cuisinePrimary: String = "",
    val cuisineIdsByMerchant: List<CuisineId> = emptyList(),
    val deliveryFee: Int = 0,
    val isOpen: Boolean = true,
    val coupons: List<Coupon> = emptyList(),
    val campaigns: List<KmmCampaign> = emptyList(),
    val status: ShopStatus = ShopStatus.Open
) {
    /**
     * What a coupon of this shop allows now: its error codes say whether a daily or monthly limit
     * is reached or the coupon cannot be used at all.
     */
    enum class CouponState {
        AVAILABLE,
        NOT_AVAILABLE_FOR_DAY,
        NOT_AVAILABLE_FOR_MONTH,
        NOT_AVAILABLE
    }

    @Serializable
    @SerialName("com.box.sdk.base.logic.domain.KmmShop.Coupon")
    data class Coupon(val coupon: KmmCoupon? = null) {
        val couponState: CouponState
            get() {
                val codes = coupon?.errors.orEmpty().map { it.code }
                return when {
                    coupon == null -> CouponState.NOT_AVAILABLE
                    codes.isEmpty() -> CouponState.AVAILABLE
                    KmmCoupon.LimitType.LIMIT0010.value in codes -> CouponState.NOT_AVAILABLE_FOR_DAY
                    KmmCoupon.LimitType.LIMIT0012.value in codes -> CouponState.NOT_AVAILABLE_FOR_MONTH
                    else -> CouponState.NOT_AVAILABLE
                }
            }

        val discount: Int
            get() = coupon?.discount?.value ?: 0

        val couponExpiredDate
            get() = coupon?.expiresAt

        /** The first day of the month after the coupon was created, when the monthly limit resets. */
        val couponNextMonthDate
            get() = coupon?.createdAt?.let {
                kotlinx.datetime.LocalDateTime(
                    if (it.monthNumber == 12) it.year + 1 else it.year,
                    if (it.monthNumber == 12) 1 else it.monthNumber + 1, 1, 0, 0
                )
            }

        /** A redeemed coupon or one refused outright is not offered. */
        fun isUsable(): Boolean =
            coupon?.status == KmmCoupon.CouponStatus.ACTIVE && couponState != CouponState.NOT_AVAILABLE
    }
}
