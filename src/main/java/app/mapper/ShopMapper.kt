/*
 * Builds KmmShop models from API shops. toShopInfo rejects shops without a logo or, when asked,
 * without an open timetable entry, and fills the remaining fields using the private helpers.
 * toShopDetails adds matching usable coupons, an opening status and the selected campaigns the
 * shop is registered for, returning null when none match.
 */
package app.mapper

import api.shop.ApiShop
import api.shop.MerchantCuisine
import address.KmmCuisine
import address.Image
import address.KmmCampaign
import address.KmmCoupon
import address.KmmShop
import address.CuisineId
import app.util.orFalse
import app.util.isNotNullOrEmpty
import app.helpers.OpeningHours
import java.util.Comparator

object ShopMapper {

    // Flagged merchant cuisines come first
    private class ShopItemComparator: Comparator<MerchantCuisine> {
        /**
         * Orders by main descending: true, then false, then null, since compareValues ranks null
         * lowest; sortedWith is stable, so ties keep API order.
         */
        override fun compare(left: MerchantCuisine, right: MerchantCuisine): Int {
            return compareValues(right.main, left.main)
        }
    }

    // Joins up to two cuisine titles and picks the first known cuisine image
    private fun cuisineSummary(shop: ApiShop, kmmCuisines: List<KmmCuisine>?): Pair<String, Image?> {
        val usedCuisineTitles = mutableListOf<String>()
        var cuisineImage: Image? = null

        // Merchant cuisine ids are looked up in kmmCuisines in sorted order, collecting non-empty
        // names; without merchant cuisines, cuisineText split on ", " supplies the titles instead.
        if (!shop.cuisines.isNullOrEmpty()) {
            (shop.cuisines ?: emptyList()).sortedWith(ShopItemComparator())
                .mapNotNull { it.cuisineId }
                .forEach { id ->
                    val cuisine = kmmCuisines?.find { it.id == id }

                    // Keeps the first non-null tile image among the matched cuisines.
                    if (cuisineImage == null) {
                        cuisineImage = cuisine?.tileImage
                    }

                    if (cuisine?.name.isNotNullOrEmpty()) {
                        usedCuisineTitles += cuisine?.name ?: ""
                    }
                }
        } else {
            shop.cuisineText?.split(*arrayOf(", "))
                ?.also { usedCuisineTitles.addAll(it) }
        }

        // Only two titles survive, so [Pizza, Pasta, Sushi] gives "Pizza, Pasta", and no titles
        // give an empty string.
        val title = usedCuisineTitles
            .take(2)
            .joinToString(", ")

        return title to cuisineImage
    }

    /**
     * Checked in order: supermarkets give 0; isDaas shops use projectedDeliveryETA unless it is
     * null or -1, else preparation plus area shipping time (15 + 20 = 35); others parse
     * deliveryEstimationTime, with 0 when it is non-numeric or absent.
     */
    private fun minimumOrder(shop: ApiShop): Int = when {
        shop.isSuperMarket == true -> 0
        shop.isDaas == true -> {
            val time = (shop.preparationEstimationTime ?: 0) + (shop.daasAreaShippingTime ?: 0)
            shop.projectedDeliveryETA?.takeIf { it != -1 } ?: time
        }
        shop.deliveryEstimationTime.isNotNullOrEmpty() -> {
            try {
                shop.deliveryEstimationTime.orEmpty().toInt()
            } catch (e: Exception) {
                println(e)
                0
            }
        }
        else -> 0
    }

    fun toShopDetails(
        apiShop: ApiShop,
        cuisines: List<KmmCuisine>,
        activeCoupons: List<KmmCoupon>,
        selectedAssetCampaigns: List<KmmCampaign>
    ): KmmShop? {
        // The open-timetable check is forced on, so shops that fail toShopInfo are dropped here
        // too.
        val shop: KmmShop = toShopInfo(
            apiShop,
            cuisines = cuisines,
            checkTheTimeTableV2 = true
        ) ?: return null

        val shopCoupons = activeCoupons
            .filter { it.shop?.shopId == shop.shopId }
            .map { KmmShop.Coupon(it) }
            .filter { it.isUsable() }

        val hasCouponNotAvailableForMonth = shop.coupons
            .any { coupon -> coupon.couponState == KmmShop.CouponState.NOT_AVAILABLE_FOR_MONTH }

        val status = OpeningHours.getOpeningStatus(apiShop, hasCouponNotAvailableForMonth)

        // A shop with no registeredCampaigns matches nothing and is dropped below, as is one
        // registered only for unselected campaigns.
        val selectedCampaigns = selectedAssetCampaigns
            .filter { it.id in (apiShop.registeredCampaigns?.toMutableList() ?: mutableListOf()) }

        if(selectedCampaigns.isEmpty()) return null

        return shop.copy(
            coupons = shopCoupons,
            campaigns = selectedCampaigns,
            status = status
        )
    }

    fun toShopInfo(
        apiShop: ApiShop,
        cuisines: List<KmmCuisine>,
        checkTheTimeTableV2: Boolean = true
    ): KmmShop? {

        apiShop.logo ?: return null

        // A null timetable, or one with no open entry, rejects the shop.
        if (checkTheTimeTableV2) {
            apiShop.timetableV2?.filter { it.isOpen }
                ?.takeIf { !it.isNullOrEmpty() }
                ?: return null
        }

        val (cuisineTitle, cuisineImage) = cuisineSummary(apiShop, cuisines)

        val cuisineIds = apiShop.cuisines?.map {
            CuisineId(id = it.id, cuisineId = it.cuisineId, it.main.orFalse())
        }?.toMutableList() ?: mutableListOf()

        // Rating and counter are exposed only from 5 ratings up, so 4 ratings give 0.0 and 0; a
        // missing merchantConnected counts as open.
        return KmmShop(
            shopId = apiShop.shopId ?: "",
            title = apiShop.name ?: "",
            logoImage = LocationMapper.toLocation(apiShop.logo),
            backgroundImage = LocationMapper.toLocation(apiShop.backgroundImage) ?: cuisineImage,
            rating = if ((apiShop.ratingCounter ?: 0) >= 5) apiShop.ratingOverall ?: 0.0 else 0.0,
            ratingCounter = if ((apiShop.ratingCounter ?: 0) >= 5) apiShop.ratingCounter ?: 0 else 0,
            deliveryTimeEstimation = minimumOrder(apiShop),
            minimumOrderPrice = apiShop.minimumAllowedDeliveryOrderTotalPrice ?: 0,
            vanityUrl = apiShop.vanityUrl ?: "",
            numberOfOrders = apiShop.numberOfOrders?: 0,
            cuisinePrimary = cuisineTitle,
            cuisineIdsByMerchant = cuisineIds,
            deliveryFee = apiShop.deliveryFee ?: 0,
            isOpen = apiShop.merchantConnected?: true
        )
    }

}
