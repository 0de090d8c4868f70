/*
 * Holds one shop record as a mutable, kotlinx-serializable data class, so an API response can be
 * decoded straight into it. Because no property has @SerialName, each JSON key must match its
 * property name exactly, including vanity_url and _id.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to that default: null,
 * false, 0, an empty string, 1 for daasVersion or -1 for projectedDeliveryETA.
 */
@Serializable
data class ApiBoxShopModel(
        var vanity_url: String? = null,
        var _id: String? = null,
        var name: String? = null,
        var available: Boolean = false,
        var workingHours: String? = null,
        var logo: ApiImageModel? = null,
        var numberOfOrders: Int = 0,
        var deliveryFee: Int = 0,
        var minimumAllowedDeliveryOrderTotalPrice: Int = 0,
        var deliveryEstimationTime: String = "",
        var ratingOverall: Double = 0.0,
        var ratingCounter: Int = 0,
        var cuisines: String? = null,
        var cuisineIdsByMerchant: ArrayList<ApiCuisineByMerchantModel>? = null,
        var openingDeliveryHour: Int = 0,
        var closingDeliveryHour: Int = 0,
        var beginBannedHour: Long = 0L,
        var endBannedHour: Long = 0L,
        var beginBannedDate: Long = 0L,
        var endBannedDate: Long = 0L,
        var merchantConnected: Boolean = false,
        var daasAvailability: Boolean = false,
        var isSuperMarket: Boolean = false,
        var daas: Boolean = false,
        var daasVersion: Int = 1,
        var monitoringInfo: ApiMonitoringInfoModel? = null,
        var businessVertical: String? = null,
        var edenred:EdenredModel? = null,
        var delivery: Boolean = false,
        var takeAway: Boolean = false,
        var preparationEstimationTime: Int = 0,
        var daasAreaShippingTime: Int = 0,
        var projectedDeliveryETA: Int = -1,
        var timetableV2:ArrayList<TimeTableModelV2>? = null,
)
