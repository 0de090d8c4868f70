/*
 * Adds day-level arithmetic and comparisons to kotlinx LocalDateTime, plus a helper that reads the
 * current wall-clock time. Day shifts go through epoch-day counts, so month and year rollover come
 * from LocalDate, and the time of day is kept. The comparison helpers look only at the calendar
 * date and ignore the time.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toLocalDateTime

// Day number with Sunday as the first day of the week (Sunday = 1 ... Saturday = 7)
fun LocalDateTime.getDayOfWeekTimeTable(): Int {
    val day = this.date.dayOfWeek.isoDayNumber
    // Trace: Sunday is ISO 7, so 7 % 7 + 1 = 1. Monday is ISO 1, giving 2. Saturday is ISO 6,
    // giving 7.
    return day % 7 + 1
}

fun LocalDateTime.minusDays(days: Int): LocalDateTime {
    // Zero returns the same instance. Negative values move the date forward.
    if(days == 0) return this
    val newDate = LocalDate.fromEpochDays(this.date.toEpochDays() - days)
    return LocalDateTime(newDate,this.time)
}

fun LocalDateTime.plusDays(days: Int): LocalDateTime {
    if(days == 0) return this
    // Example: the last day of a month plus one lands on the 1st of the next month, and the hour
    // and minute stay the same.
    val newDate = LocalDate.fromEpochDays(this.date.toEpochDays() + days)
    return LocalDateTime(newDate,this.time)
}

fun LocalDateTime.tomorrow(resetHour: Boolean = false, resetMinutes: Boolean = false): LocalDateTime {
    return this.plusDays(1).let {
        // Seconds and nanoseconds are always set to zero. Hour and minute are zeroed only when
        // asked, so tomorrow(true, true) gives midnight of the next day.
        return LocalDateTime(it.year, it.month, it.dayOfMonth,
            if(resetHour) 0 else it.hour,
            if(resetMinutes) 0 else it.minute, 0, 0)
    }
}

/**
 * Strict comparison of dates only, so an earlier hour on the same day is not before.
 */
fun LocalDateTime.isBefore(dateToCompare: LocalDateTime): Boolean = this.date < dateToCompare.date

fun LocalDateTime.isSameDay(dateToCompare: LocalDateTime): Boolean = this.date == dateToCompare.date

/**
 * The system clock, shown in the device's default time zone.
 */
fun getLocalDateTime(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
