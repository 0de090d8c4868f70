package gr.valdato.kmmsharedmodule.communication.domainResponses

import kotlinx.serialization.Serializable

/** A shop's day: whether it opens at all and its delivery slots. */
@Serializable
data class TimeTableModelV2(
    var day: String? = null,
    var isOpen: Boolean = false,
    var workingHoursArray: ArrayList<WorkingHoursModel>? = null
)

/** One delivery slot, from its opening to its closing hour and minute. */
@Serializable
data class WorkingHoursModel(
    var openingDeliveryHour: Int = 0,
    var openingDeliveryMinute: Int = 0,
    var closingDeliveryHour: Int = 0,
    var closingDeliveryMinute: Int = 0
)
