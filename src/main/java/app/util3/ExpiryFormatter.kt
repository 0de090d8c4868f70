/*
 * Turns expiry timestamps, given in seconds, into countdown text, remaining milliseconds and a
 * near-expiry flag. It also parses date strings into epoch milliseconds. Each expiry method
 * multiplies by 1000, round-trips the value through DateUtils format and parse, and then measures
 * day, hour, minute and second differences from now.
 */
package app.util3

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

object ExpiryFormatter {

    fun getExpiryText(expiryDate: Long): String {

        // Formatting and reparsing reduces the instant to the seconds precision of that text
        // format.
        val date = DateUtils.parseDateTimeSeconds(
            DateUtils.formatDateTimeSeconds(expiryDate * 1000)
        )
        // The countdown text is built only when the date did not parse or it is after now
        // passes; otherwise it is empty.
        if (date == null || date.isAfter(DateTime.now())) {
            val days = DateUtils.daysBetween(date, DateTime.now())
            val hours = DateUtils.hoursDiff(date, DateTime.now())
            val minutes = DateUtils.minutesDiff(date, DateTime.now())
            val seconds = DateUtils.secondsDiff(date, DateTime.now())
            // Takes the first branch that matches. For example, days 1 gives day_expiration, days
            // 3 gives the plural string, hours 5 gives hours_expiration and hours 1 gives
            // hour_expiration. Otherwise minutes 7 and seconds 5 give "7:05", and zero for both
            // gives an empty string.
            return if (days > 0) {
                if (days == 1L) {
                    DSQApplication.getAppContext().resources.getString(
                        R.string.day_expiration,
                        "$days"
                    )
                } else DSQApplication.getAppContext().resources.getString(
                    R.string.reload_it_surprise_token_expiration2,
                    "$days"
                )
            } else if (hours > 1) { // Statements for timeCountdown >= 2 Hours
                DSQApplication.getAppContext().resources.getString(
                    R.string.hours_expiration,
                    "$hours"
                )
            } else if (hours == 1L) //Statement for timeCountdown = 1 Hour
                DSQApplication.getAppContext().resources.getString(
                    R.string.hour_expiration,
                    "$hours"
                ) else if (minutes > 0 || seconds > 0) //Statement for remaining minutes and seconds
                DSQApplication.getAppContext().resources.getString(
                    R.string.reload_it_surprise_token_expiration,
                    String.format(Locale.ITALIAN, "%01d:%02d", minutes, seconds.toInt())
                ) else ""
        }

        return ""
    }

    fun getMillisUntilExpiry(expiryDate: Long): Long {
        val expiryMillis = expiryDate * 1000 // seconds to milliseconds
        val expiryDateTime = DateUtils.parseDateTimeSeconds(
            DateUtils.formatDateTimeSeconds(expiryMillis)
        )
        val days = DateUtils.daysBetween(expiryDateTime, DateTime.now())
        val hours = DateUtils.hoursDiff(expiryDateTime, DateTime.now())
        val minutes = DateUtils.minutesDiff(expiryDateTime, DateTime.now())
        val seconds = DateUtils.secondsDiff(expiryDateTime, DateTime.now())
        // Calculate the difference
        if (days < 1 && hours < 1 && (minutes > 0 || seconds > 0)) {
            // Returns the exact remaining milliseconds only when less than an hour is left; larger
            // gaps and elapsed expiries yield 0.
            return expiryMillis - Date().time
        }
        return 0L
    }

    fun isExpiringWithinThreeDays(expiryDate: Long): Boolean {
        val millis = expiryDate * 1000 // seconds to milliseconds
        val date = DateUtils.parseDateTimeSeconds(DateUtils.formatDateTimeSeconds(millis))
        val days = DateUtils.daysBetween(date, DateTime.now())
        // True for any day count of 3 or less, including zero and negative results.
        return days <= 3
    }

    fun parseDateToMillis(date: String?, dateFormat: String): Long? {
        // Null or empty input returns null before any parsing.
        if (date.isNullOrEmpty()) return null

        return try {
            // Parsing uses the device's default locale, so month or day names in the pattern must
            // match that locale.
            val inputDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val parsedDate = inputDateFormat.parse(date)
            parsedDate?.time
        } catch (e: Exception) {

            // Any parse failure is swallowed and reported as null.
            null
        }
    }

}
