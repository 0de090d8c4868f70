package app.helpers

import api.shop.ApiWorkingHours

internal object StartHourComparator : Comparator<ApiWorkingHours> {

    /**
     * Orders by opening hour ascending; null hours sort first.
     */
    override fun compare(p0: ApiWorkingHours, p1: ApiWorkingHours): Int {
        return compareValues(p0.openingDeliveryHour, p1.openingDeliveryHour)
    }
}
