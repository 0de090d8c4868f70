/*
 * Returns a new Date moved by the given minutes, using Calendar.
 */
package app.chat.util

import java.util.Calendar
import java.util.Date

fun Date.addMinutes(minutes: Int): Date {
    return Calendar.getInstance().apply {
        time = this@addMinutes
        add(Calendar.MINUTE, minutes)
    }.time
}
