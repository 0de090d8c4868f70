/*
 * Maps API coupons to KmmCoupon and then to CouponUi for display. The shop goes through
 * ShopMapper.toShopInfo with no cuisines and no timetable check, so a logo-less shop becomes null.
 * Dates are parsed on the way in and turned into millis on the way out.
 */
package app.mapper

import address.KmmCoupon
import address.KmmCouponDiscount
import address.KmmCouponError
import api.shop.ApiCoupon
import api.shop.ApiCouponDiscount
import api.shop.ApiCouponError
import app.box.dialog.buildImageFileName
import app.util.parseDate
import app.util.toMillis
import projection.coupons.CouponUi

object CouponMapper {

    /**
     * Absent type becomes an empty string and absent value 0.
     */
    private fun mapLimit(apiModel: ApiCouponDiscount) = KmmCouponDiscount(
        type = apiModel.type ?: "",
        value = apiModel.value ?: 0
    )

    private fun mapTag(apiModel: ApiCouponError) = KmmCouponError(
        code = apiModel.code ?: "",
    )

    // A coupon without any discount entry is dropped
    fun toCoupon(apiModel: ApiCoupon): KmmCoupon? = KmmCoupon(
        campaignId = apiModel.campaignId ?: "",
        code = apiModel.code ?: "",
        shop = apiModel.shop?.let { ShopMapper.toShopInfo(it, emptyList(), false) },
        discount = apiModel.redemptions?.firstOrNull()?.let { mapLimit(it) } ?: return null,
        errors = (apiModel.errors?.toMutableList() ?: mutableListOf()).map { mapTag(it) },
        expiresAt = apiModel.expiresAt?.parseDate(),
        createdAt = apiModel.createdAt?.parseDate()
    )

    /**
     * The discount value is divided by 100, so 250 shows as 2.5; the currency is always euro and
     * the id comes from the shop logo's file name.
     */
    fun toCouponUi(couponModel: KmmCoupon, status: CouponUi.Status) = CouponUi(
        id = buildImageFileName(couponModel.shop?.logoImage),
        leftValue = couponModel.discount.value.toFloat() / 100,
        currency = "€",
        text = couponModel.shop?.title ?: "",
        expireDate = couponModel.expiresAt?.toMillis(),
        usedDate = couponModel.createdAt?.toMillis(),
        status = status
    )

}
