/*
 * Builds a display-ready shop record from an API shop response, an optional cuisine list and an
 * optional coupon. The main constructor sets the coupon fields first, then copies and converts the
 * shop data. Prices are divided by 100, ratings are hidden below five votes, and cuisines are cut
 * to two. Only after every field is set does it pass the whole object to ShopHelper for the status
 * and next opening date. Status and coupon state are stored as enum names in strings. A second,
 * lighter constructor fills only id, title and logo.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models

import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiBoxCuisinesModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiBoxShopModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiCuisineByMerchantModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiImageModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.TimeTableModelV2
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.ShopHelper
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.getLocalDateTime
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.CouponEnum
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

class ShopModel {
    companion object {
        private const val ZERO_DOUBLE = 0.0
        private const val MINUS_ONE = -1
        private const val HUNDRED_NUMBER = 100.0
        private const val FIVE = 5
        private const val TWO = 2
        private const val ZERO = 0
        private const val HUNDRED = 100
    }

    var shopId: String = ""
    var shopTitle: String = ""
    var offer: String? = null
    var vanityUrl: String = ""
    var cuisinesTitles: ArrayList<String> = arrayListOf()
    var logoImage: ApiImageModel? = null
    var isAvailable = false
    var isSupermarket = false
    var rating: Double = ZERO_DOUBLE
    var numberOfOrders: Int = 0
    var deliveryFee: Double = ZERO_DOUBLE
    var cuisineIdsByMerchant: ArrayList<ApiCuisineByMerchantModel>? = null
    var deliveryTimeEstimation: Int = 0
    var minimumOrderPrice: Double = ZERO_DOUBLE
    var ratingCount: Int = 0
    var merchantConnected: Boolean = false
    var timeTablesV2: ArrayList<TimeTableModelV2>? = null
    var openingDeliveryHour: Int = 0
    var closingDeliveryHour: Int = 0
    var beginBannedHour: Long = 0
    var beginBannedDate: Long = 0
    var endBannedDate: Long = 0
    var endBannedHour: Long = 0
    var revertSwitchBackOn: Long = 0

    /**
     * Holds a CouponStateEnum name; couponNextMonthDate is only set on the paths that produce
     * NOT_AVAILABLE_FOR_MONTH.
     */
    var couponState: String? = null
    var couponExpiredDate: String? = null
    var couponNextMonthDate: String? = null
    var isNew: Boolean = false
    var daas: Boolean = false
    var daasAvailability: Boolean = false
    var businessVertical: String? = null
    var daasVersion: Int = 0

    var isEdenred: Boolean = false
    var takeAway: Boolean = false
    var delivery: Boolean = false

    /**
     * Holds the name of whatever ShopHelper.getStatus returned for this object when it was built.
     */
    var statusEnum: String? = null
    var nextOpeningDate: Long? = null
    var couponCode: String? = null

    enum class ShopStatusEnum {
        OPEN,
        MONTHLY_LIMIT,
        BACK_SOON,
        TEMPORARILY_CLOSED,
        CLOSED,
        OFF_HOURS_WITH_SAME_BACK_DATE,
        OFF_HOURS_WITH_BACK_DATE,
        OFF_HOURS
    }

    enum class CouponStateEnum {
        AVAILABLE,
        NOT_AVAILABLE_FOR_DAY,
        NOT_AVAILABLE_FOR_MONTH,
        NOT_AVAILABLE,
        NO_COUPON
    }

    enum class CouponErrorEnum {
        LIMIT0010,
        LIMIT0012,
        BUDGET_CAP_LIMIT_REACHED
    }

    constructor()

    constructor(shop: ApiBoxShopModel, cuisines: ArrayList<ApiBoxCuisinesModel>?, coupon: CouponModel?) {
        // Runs first, so the coupon fields are already filled when ShopHelper later receives this
        // object.
        checkForCouponState(coupon)

        this.shopId = shop._id ?: ""
        this.shopTitle = shop.name ?: ""
        this.isAvailable = shop.available
        this.isSupermarket = shop.isSuperMarket
        this.rating = this.getShopRating(shop)
        this.numberOfOrders = (shop.numberOfOrders)
        // Dividing by 100 turns, for example, 150 into 1.5; the minimum order price below is
        // converted the same way.
        this.deliveryFee = shop.deliveryFee / HUNDRED_NUMBER
        this.cuisineIdsByMerchant = shop.cuisineIdsByMerchant
        this.cuisinesTitles.clear()
        this.cuisinesTitles.addAll(getCuisineTitles(shop, cuisines))
        this.deliveryTimeEstimation = getDeliveryEstimationTime(shop)
        this.minimumOrderPrice = shop.minimumAllowedDeliveryOrderTotalPrice / HUNDRED_NUMBER
        this.ratingCount = getRatingCounterForShop(shop)
        this.logoImage = shop.logo
        this.vanityUrl = shop.vanity_url ?: ""
        this.merchantConnected = shop.merchantConnected
        this.timeTablesV2 = shop.timetableV2
        this.openingDeliveryHour = shop.openingDeliveryHour
        this.closingDeliveryHour = shop.closingDeliveryHour
        this.beginBannedHour = shop.beginBannedHour
        this.beginBannedDate = shop.beginBannedDate
        this.endBannedDate = shop.endBannedDate
        this.endBannedHour = shop.endBannedHour
        this.revertSwitchBackOn = shop.monitoringInfo?.revertSwitchBackOn ?: 0
        this.daas = shop.daas
        this.daasAvailability = shop.daasAvailability
        this.businessVertical = shop.businessVertical
        this.daasVersion = shop.daasVersion
        // True only when the edenred block exists and is both available and enabled; a missing
        // block gives false.
        this.isEdenred = shop.edenred != null && shop.edenred!!.available && shop.edenred!!.enabled
        this.takeAway = shop.takeAway
        this.delivery = shop.delivery
        // Must stay after every assignment above, because getStatus and getNextOpeningDateToLong
        // receive this whole object and read its fields.
        this.statusEnum = ShopHelper.getStatus(this).name
        this.nextOpeningDate = this.getNextOpeningDateToLong(this)
        this.couponCode = checkForCouponCode(coupon)
    }

    private fun checkForCouponCode(coupon: CouponModel?): String? {
        // A null coupon makes the safe call yield null, which is not ACTIVE, so no code is
        // returned; the smart cast then allows coupon.code.
        return if (coupon?.couponStatus == CouponEnum.ACTIVE) {
            coupon.code
        } else {
            null
        }
    }

    private fun getDeliveryEstimationTime(shop: ApiBoxShopModel): Int {
        // Supermarkets always get 0. A daas shop uses projectedDeliveryETA unless it is -1; then
        // it uses preparation plus shipping time, so 10 and 15 give 25. Other shops parse the text
        // field, where an empty or non-numeric value leaves 0.
        if (shop.isSuperMarket) {
            return 0
        } else if (shop.daas) {
            val daasEstimation = shop.preparationEstimationTime + shop.daasAreaShippingTime
            // a projected ETA of -1 means none was provided
            return if (shop.projectedDeliveryETA != MINUS_ONE) shop.projectedDeliveryETA else daasEstimation
        } else {
            var deliveryEstimation = 0
            if (shop.deliveryEstimationTime.length > 0) {
                try {
                    deliveryEstimation = shop.deliveryEstimationTime.toInt()
                } catch (e: Exception) {
                    println(e)
                }
            }
            return deliveryEstimation
        }
    }

    private fun checkForCouponState(coupon: CouponModel?) {
        if (coupon != null) {
            this.checkForCouponAvailability(coupon)
        } else {
            this.couponState = CouponStateEnum.NO_COUPON.name
        }
    }

    private fun checkForCouponAvailability(coupon: CouponModel) {
        this.couponExpiredDate = coupon.expiresAt
        // AVAILABLE needs no errors, ACTIVE status and an unexpired date. Otherwise any error
        // decides the state, ahead of expiry.
        this.couponState = if (coupon.errors.isNullOrEmpty() &&
            coupon.couponStatus == CouponEnum.ACTIVE &&
            !ShopHelper.checkIfCouponIsExpired(coupon.expiresAt)
        ) {
            CouponStateEnum.AVAILABLE.name
        } else {
            if (!coupon.errors.isNullOrEmpty()) {
                this.getErrorCouponState(coupon)
            } else { // couponExpired
                // Reached with no errors when the coupon is inactive or expired. Expired gives the
                // month state; inactive but unexpired gives NO_COUPON.
                this.getExpiredCouponState(coupon)
            }
        }
    }

    private fun getErrorCouponState(coupon: CouponModel): String?{
        // Only the first error's code is checked, compared as a string against the enum names; any
        // unmatched code gives NOT_AVAILABLE.
        return when (coupon.errors?.get(0)?.code) {
            CouponErrorEnum.LIMIT0010.name -> { //0010
                CouponStateEnum.NOT_AVAILABLE_FOR_DAY.name
            }

            CouponErrorEnum.LIMIT0012.name, CouponErrorEnum.BUDGET_CAP_LIMIT_REACHED.name -> { //0012
                this.couponNextMonthDate = ShopHelper.getNextAvailableMonthText()
                CouponStateEnum.NOT_AVAILABLE_FOR_MONTH.name
            }

            else -> CouponStateEnum.NOT_AVAILABLE.name
        }
    }

    private fun getExpiredCouponState(coupon: CouponModel): String?{
        return if (ShopHelper.checkIfCouponIsExpired(coupon.expiresAt)) {
            this.couponNextMonthDate = ShopHelper.getNextAvailableMonthText()
            CouponStateEnum.NOT_AVAILABLE_FOR_MONTH.name
        } else {
            CouponStateEnum.NO_COUPON.name
        }
    }

    private fun getCuisineTitles(shop: ApiBoxShopModel, cuisines: ArrayList<ApiBoxCuisinesModel>?): ArrayList<String> {
        val cuisinesTitles = arrayListOf<String>()
        // Without merchant cuisine ids, the plain cuisines text is split on ", ", so "Pizza,
        // Burgers" gives two titles.
        if (shop.cuisineIdsByMerchant.isNullOrEmpty()) {
            shop.cuisines?.let {
                cuisinesTitles.addAll(
                    it.split(", ")
                )
            }
        } else {
            // Entries with the greater main value come first. Each id is looked up in the cuisine
            // list, and ids with no match or an empty name are skipped.
            shop.cuisineIdsByMerchant?.sortedByDescending { it.main }
                ?.map { it.cuisineId }
                ?.forEach { id ->
                    val title = cuisines?.firstOrNull { it._id == id }?.name
                    if (!title.isNullOrEmpty()) {
                        cuisinesTitles.add(title)
                    }
                }
        }
        // Keeps at most the first two titles, so three found titles become the first two.
        return if (cuisinesTitles.size > 2) {
            ArrayList(cuisinesTitles.take(2))
        } else {
            cuisinesTitles
        }
    }

    private fun getShopRating(shop: ApiBoxShopModel) : Double {
        // A shop with fewer than five ratings shows 0.0; with four ratings both the rating and the
        // count below become 0.
        return if (shop.ratingCounter >= FIVE) {
            shop.ratingOverall
        } else {
            ZERO_DOUBLE
        }
    }

    private fun getRatingCounterForShop(shop: ApiBoxShopModel) : Int {
        return if (shop.ratingCounter >= FIVE) {
            shop.ratingCounter
        } else {
            ZERO
        }
    }

    /**
     * Leaves every other field at its default, including a null couponState and statusEnum.
     */
    constructor(shop: ApiBoxShopModel) {
        this.shopId = shop._id ?: ""
        this.shopTitle = shop.name ?: ""
        this.logoImage = shop.logo
    }

    private fun getNextOpeningDateToLong(shop: ShopModel): Long? {
        // The returned local date-time is read in the device's default time zone and turned into
        // epoch milliseconds; a null result from getDayBack gives null.
        val dayBack = ShopHelper.getDayBack(shop, getLocalDateTime())
        return dayBack?.toInstant(TimeZone.currentSystemDefault())?.toEpochMilliseconds()
    }
}
