/*
 * Converts and formats kotlinx-datetime LocalDateTime values, always in the system default time
 * zone. Millisecond conversions in both directions go through normalizeMillis, so epoch-second
 * inputs are also accepted. remainingUntil combines now and toMillis to build a RemainingTime
 * countdown.
 */
package app.util

import address.monthName
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Returns null for a null receiver or a target not in the future. Leftover seconds are dropped:
 * for example, 90061 seconds left gives 1 day, 1 hour and 1 minute.
 */
fun LocalDateTime?.remainingUntil(): RemainingTime? {
    if (this == null) return null
    
    val now = now()
    val targetMillis = this.toMillis()
    val nowMillis = now.toMillis()
    
    val totalSeconds = (targetMillis - nowMillis) / 1000

    if (totalSeconds <= 0) return null

    val days = totalSeconds / (24 * 3600)
    val remainingSecondsAfterDays = totalSeconds % (24 * 3600)
    val hours = remainingSecondsAfterDays / 3600
    // Taking the total modulo 3600 equals taking the post-day remainder modulo 3600, because a day
    // is a whole number of hours.
    val remainingSecondsAfterHours = totalSeconds % 3600
    val minutes = remainingSecondsAfterHours / 60

    return RemainingTime(days.toInt(), hours.toInt(), minutes.toInt())
}

fun LocalDateTime.formatDateTime(): String {
    val day = this.dayOfMonth
    val month = this.monthNumber.monthName()
    val year = this.year
    return "${day.padTwo()} $month $year"
}

fun LocalDateTime.formatDateSlashes(): String {
    return "${this.dayOfMonth.padTwo()}/${this.monthNumber.padTwo()}"
}

fun LocalDateTime.formatHourMinute(): String {
    return "${this.hour.padTwo()}:${this.minute.padTwo()}"
}

fun now(): LocalDateTime {
    val instant = Clock.System.now()
    return instant.toLocalDateTime(TimeZone.currentSystemDefault())
}

/**
 * Renumbers ISO days so Sunday is 1 and Saturday is 7: Monday 1 becomes 2 and Sunday 7 becomes 1.
 */
fun LocalDateTime.dayOfWeek(): Int {
    val compDay = this.date.dayOfWeek
    val index = compDay.isoDayNumber
    return (index % 7) + 1
}

fun LocalDateTime.isBeforeDate(dateToCompare: LocalDateTime): Boolean {
    return this.date.compareTo(dateToCompare.date) < 0
}

fun LocalDateTime.isSameDate(dateToCompare: LocalDateTime): Boolean {
    return this.date == dateToCompare.date
}

/**
 * Pads 0 through 9 to two digits and leaves larger values unchanged.
 */
private fun Int.padTwo(): String = if (this > 9) "$this" else "0$this"

fun LocalDateTime.plusDays(days: Int): LocalDateTime {
    if (days == 0) return this
    // Shifts the date through epoch days and keeps the clock time, so negative days move backward.
    val newDate = LocalDate.fromEpochDays(this.date.toEpochDays() + days)
    return LocalDateTime(newDate, this.time)
}


fun Long.fromMillis(): LocalDateTime {
    return Instant.fromEpochMilliseconds(normalizeMillis()).toLocalDateTime(TimeZone.currentSystemDefault())
}

fun String.parseDate(): LocalDateTime {
    return try {
        Instant.parse(this).toLocalDateTime(TimeZone.currentSystemDefault())
    } catch (e: Exception) {
        // Any parse failure falls back to the current time instead of throwing.
        now()
    }
}

fun LocalDateTime.toMillis(): Long {
    return this.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds().normalizeMillis()
}

// Ten-digit values are taken as epoch seconds and scaled to milliseconds.
fun Long.normalizeMillis(): Long {
    // Zero and negative values become 0, while a ten-digit value such as 1700000000 becomes
    // 1700000000000.
    if (this <= 0) return 0
    return if (this.toString().length == 10) {
        this * 1000
    } else {
        this
    }
}

/**
 * Moves to the following day and optionally zeroes the hour and minute; seconds and nanoseconds
 * are always zeroed.
 */
fun LocalDateTime.nextDayReset(resetHour: Boolean, resetMinutes: Boolean): LocalDateTime {
    val nextDay = plusDays(1)
    return LocalDateTime(
        nextDay.year,
        nextDay.month,
        nextDay.dayOfMonth,
        hour = if (resetHour) 0 else nextDay.hour,
        minute = if (resetMinutes) 0 else nextDay.minute,
        second = 0,
        nanosecond = 0,
    )
}
