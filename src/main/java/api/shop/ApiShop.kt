package api.shop

import apiResponses.ApiTimeTableV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A BOX shop as the shops call sends it: its identity and images, ratings, delivery terms, the
 * periods it is banned or monitored, its day-by-day timetable and the campaigns it takes part in.
 * A key absent from the reply takes the default here.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiShop")
data class ApiShop(
    @SerialName(value = "_id")
    val shopId: String? = null,
    val name: String? = null,
    @SerialName(value = "vanity_url")
    val vanityUrl: String? = null,
    val available: Boolean? = null,
    val logo: ApiImage? = null,
    val backgroundImage: ApiImage? = null,
    val numberOfOrders: Int? = null,
    val deliveryFee: Int? = null,
    val minimumAllowedDeliveryOrderTotalPrice: Int? = null,
    val deliveryEstimationTime: String? = null,
    val ratingOverall: Double? = null,
    val ratingCounter: Int? = null,
    @SerialName(value = "cuisines")
    val cuisineText: String? = null,
    @SerialName(value = "cuisineIdsByMerchant")
    val cuisines: List<MerchantCuisine>? = null,
    val beginBannedHour: Long? = null,
    val endBannedHour: Long? = null,
    val beginBannedDate: Long? = null,
    val endBannedDate: Long? = null,
    val merchantConnected: Boolean? = null,
    @SerialName(value = "daasAvailability")
    val isDaasAvailability: Boolean = false,
    val isSuperMarket: Boolean = false,
    @SerialName(value = "daas")
    val isDaas: Boolean = false,
    val daasVersion: Int? = 1,
    val monitoringInfo: MonitoringInfo? = null,
    val preparationEstimationTime: Int? = null,
    val daasAreaShippingTime: Int? = null,
    val projectedDeliveryETA: Int? = -1,
    val timetableV2: List<ApiTimeTableV2>? = null,
    val registeredCampaigns: List<String>? = null
) {
    /** Until when (epoch millis) a temporarily closed shop stays closed. */
    @Serializable
    @SerialName(value = "com.box.sdk.api.apiResponses.ApiShop.MonitoringInfo")
    data class MonitoringInfo(val expiresAt: Long? = null)
}
