package api.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One delivery slot of a shop's day, from its opening to its closing hour and minute.
 */
@Serializable
@SerialName(value = "com.box.sdk.api.apiResponses.ApiWorkingHours")
data class ApiWorkingHours(
    val openingDeliveryHour: Int? = null,
    val openingDeliveryMinute: Int? = null,
    val closingDeliveryHour: Int? = null,
    val closingDeliveryMinute: Int? = null
)
