package app.resources

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Dates as the shared module's forms type them, such as "31/12/2004" for "dd/MM/yyyy". */
object DateParser {
    /** The time of a date in milliseconds, or null when the text is not a date of that pattern. */
    fun parseDate(date: String, pattern: String): Long? = try {
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }.parse(date)?.time
    } catch (e: ParseException) {
        null
    }
}
