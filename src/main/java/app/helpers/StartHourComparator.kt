/*
 * Orders working-hour slots by opening hour, ascending, and compareValues puts a null hour before
 * any number.
 */
package app.helpers

import api.shop.ApiWorkingHours

internal object StartHourComparator : Comparator<ApiWorkingHours> {

    override fun compare(a: ApiWorkingHours, b: ApiWorkingHours): Int {
        return compareValues(a.openingDeliveryHour, b.openingDeliveryHour)
    }
}
