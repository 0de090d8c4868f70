package sk

import strings.DefaultStrings

/** The weekday's name in the BOX texts, for a joda/ISO day number (1 Monday .. 7 Sunday). */
object WeekdayNames {
    fun localize(dayOfWeek: Int): String = when (dayOfWeek) {
        1 -> DefaultStrings.monday
        2 -> DefaultStrings.tuesday
        3 -> DefaultStrings.wednesday
        4 -> DefaultStrings.thursday
        5 -> DefaultStrings.friday
        6 -> DefaultStrings.saturday
        else -> DefaultStrings.sunday
    }
}
