/*
 * Builds a coupon view model from an ApiCouponModel. Every secondary constructor copies code,
 * shop, expiry and creation dates and sets the status. They differ in the other fields they fill:
 * the first sets redeemedAt and discountText but not errors, the second sets discountText and
 * errors, and the third sets only errors. Any field a constructor skips keeps its declared
 * default.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiCouponErrorModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.Redemption
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.CouponEnum

class CouponModel() {


    /**
     * Each secondary constructor delegates to this(), so the property initializers below run first
     * and the assignments here then overwrite them.
     */
    constructor(apiCouponModel: ApiCouponModel, redeemedAt: String, status: CouponEnum, discountText: String?) : this() {
        this.code = apiCouponModel.code
        // A null API shop yields a null shop here, replacing the default empty ShopModel.
        this.shop = apiCouponModel.shop?.let { ShopModel(it) }
        this.expiresAt = apiCouponModel.expiresAt
        this.createdAt = apiCouponModel.createdAt
        this.redeemedAt = redeemedAt
        this.couponStatus = status
        this.discountText = discountText
    }

    constructor(apiCouponModel: ApiCouponModel, status: CouponEnum, discountText: String?) : this() {
        this.code = apiCouponModel.code
        this.shop = apiCouponModel.shop?.let { ShopModel(it) }
        this.expiresAt = apiCouponModel.expiresAt
        this.createdAt = apiCouponModel.createdAt
        this.couponStatus = status
        this.discountText = discountText
        this.errors = apiCouponModel.errors
    }

    constructor(apiCouponModel: ApiCouponModel, status: CouponEnum) : this() {
        this.code = apiCouponModel.code
        this.shop = apiCouponModel.shop?.let { ShopModel(it) }
        this.expiresAt = apiCouponModel.expiresAt
        this.createdAt = apiCouponModel.createdAt
        this.errors = apiCouponModel.errors
        this.couponStatus = status
    }

    /**
     * No constructor assigns redemptions, so it stays null unless set from outside.
     */
    var redemptions: ArrayList<Redemption>? = null
    var code: String? = ""

    /**
     * This empty ShopModel survives only for the no-arg constructor, since every secondary
     * constructor reassigns shop.
     */
    var shop: ShopModel? = ShopModel()
    var expiresAt: String? = ""
    var createdAt: String? = ""
    var redeemedAt: String? = ""
    var couponStatus: CouponEnum? = CouponEnum.ACTIVE
    var discountText: String? = ""
    var errors: ArrayList<ApiCouponErrorModel>? = null
}
