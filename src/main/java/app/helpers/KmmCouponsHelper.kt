/*
 * Splits API coupons into active and inactive KmmCoupon lists for display. buildCoupons fills two
 * mutable lists through addActiveCoupons and addNonActiveCoupons, then sorts active coupons by
 * expiresAt ascending and inactive ones by redemption date descending. Each redemption that has a
 * redeemedAt becomes its own REDEEMED entry, so a coupon redeemed three times yields three
 * inactive entries.
 */
package app.helpers

import address.KmmCoupon
import address.KmmCoupon.CouponStatus
import api.shop.ApiCoupon
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.mapper.CouponMapper
import app.util.parseDate

internal object KmmCouponsHelper {
  /**
   * Fixed SerialName keeps the serialized type name stable; both lists default to empty.
   */
  @Serializable
  @SerialName("com.box.sdk.base.logic.helpers.KmmCouponsHelper.Coupons")
  data class Coupons(
    val active: List<KmmCoupon> = listOf(),
    val inactive: List<KmmCoupon> = listOf(),
  )

  fun buildCoupons(
    responseActive: List<ApiCoupon>,
    responseNonActive: List<ApiCoupon>,
  ): Coupons {
    val activeCoupons = mutableListOf<KmmCoupon>()
    val inactiveCoupons = mutableListOf<KmmCoupon>()

    addActiveCoupons(
      activeCouponsList = responseActive,
      activeCoupons = activeCoupons,
      inactiveCoupons = inactiveCoupons,
    )

    addNonActiveCoupons(
      nonActiveCouponsList = responseNonActive,
      inactiveCoupons = inactiveCoupons,
    )

    return Coupons(
      active = activeCoupons
        .sortedBy { it.expiresAt },
      inactive = inactiveCoupons
        .sortedByDescending { it.redemption },
    )
  }

  /**
   * Redemptions without redeemedAt are skipped, and so are coupons that CouponMapper.toCoupon maps
   * to null.
   */
  fun redeemedCouponsFor(coupon: ApiCoupon): List<KmmCoupon> =
    coupon.redemptions.orEmpty().mapNotNull { redemption ->
      redemption.redeemedAt?.let {
        CouponMapper.toCoupon(coupon)?.copy(
          redemption = it.parseDate(),
          status = CouponStatus.REDEEMED,
        )
      }
    }

  fun addActiveCoupons(
    activeCouponsList: List<ApiCoupon>,
    activeCoupons: MutableList<KmmCoupon>,
    inactiveCoupons: MutableList<KmmCoupon>,
  ) {
    // An active coupon with redemptions lands in both lists: its redeemed copies as inactive,
    // itself as ACTIVE.
    activeCouponsList.forEach { coupon ->
      if (!coupon.redemptions.isNullOrEmpty()) {
        inactiveCoupons.addAll(redeemedCouponsFor(coupon))
      }
      // Coupons the mapper cannot convert are silently dropped.
      CouponMapper.toCoupon(coupon)?.copy(
        status = CouponStatus.ACTIVE,
      )?.run(activeCoupons::add)
    }
  }

  fun addNonActiveCoupons(
    nonActiveCouponsList: List<ApiCoupon>,
    inactiveCoupons: MutableList<KmmCoupon>,
  ) {
    // Non-active coupons without redemptions add nothing, so they never appear.
    nonActiveCouponsList.forEach {
      if (!it.redemptions.isNullOrEmpty()) {
        inactiveCoupons.addAll(redeemedCouponsFor(it))
      }
    }
  }

  fun filterRedeemed(coupons: List<KmmCoupon>): List<KmmCoupon> =
    coupons.filter { it.status == CouponStatus.REDEEMED }
}
