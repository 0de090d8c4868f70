/*
 * Parses a timestamp into ZonedDateTime on API 26 and later, and returns null on older devices.
 * The Z pattern expects an offset without a colon, such as +0000. Text that does not match makes
 * parse throw DateTimeParseException.
 */
package app.formatting

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateParser {

    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            return ZonedDateTime.parse(isoDate, formatter)
        } else {
            return null
        }
    }

}
