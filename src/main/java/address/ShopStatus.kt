/*
 * Models a shop's availability as a closed set of states, two carrying a Long date, and maps each
 * state to a fixed integer index.
 */
package address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.box.sdk.base.logic.domain.KmmShopStatus")
sealed class ShopStatus {
    data object Open : ShopStatus()
    data object MonthlyLimit : ShopStatus()
    data object BackSoon : ShopStatus()
    data object TemporarilyClosed : ShopStatus()
    data object OffHours : ShopStatus()
    data class OffHoursWithSameBackDate(val date: Long) : ShopStatus()
    data class OffHoursWithBackDate(val date: Long) : ShopStatus()
    data object Closed : ShopStatus()

    /**
     * Indices follow this when, not declaration order: the dated OffHours variants take 3 and 4,
     * ahead of TemporarilyClosed at 5; being exhaustive, a new subclass won't compile without an
     * index.
     */
    fun typeIndex(): Int = when (this) {
        is Open -> 0
        is MonthlyLimit -> 1
        is BackSoon -> 2
        is OffHoursWithSameBackDate -> 3
        is OffHoursWithBackDate -> 4
        is TemporarilyClosed -> 5
        is OffHours -> 6
        is Closed -> 7
    }
}
