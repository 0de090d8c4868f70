package address

import strings.DefaultStrings
import util.emptyValue

object DayOfWeekMapper {
    // Sunday-first numbering, 1..7
    fun indexOfDay(dayEnum: DayOfWeek): Int = when (dayEnum) {
        DayOfWeek.Sunday -> 1
        DayOfWeek.Monday -> 2
        DayOfWeek.Tuesday -> 3
        DayOfWeek.Wednesday -> 4
        DayOfWeek.Thursday -> 5
        DayOfWeek.Friday -> 6
        DayOfWeek.Saturday -> 7
    }

    /**
     * Returns null for null or any text matching no day's text(), so callers must handle an
     * unrecognised name.
     */
    fun dayFromText(inputText: String?): DayOfWeek? {
        return when (inputText) {
            DayOfWeek.Monday.text() -> DayOfWeek.Monday
            DayOfWeek.Tuesday.text() -> DayOfWeek.Tuesday
            DayOfWeek.Wednesday.text() -> DayOfWeek.Wednesday
            DayOfWeek.Thursday.text() -> DayOfWeek.Thursday
            DayOfWeek.Friday.text() -> DayOfWeek.Friday
            DayOfWeek.Saturday.text() -> DayOfWeek.Saturday
            DayOfWeek.Sunday.text() -> DayOfWeek.Sunday
            else -> null
        }
    }

    // Monday-first numbering; anything outside 1..6 falls back to Sunday
    fun dayFromIndex(index: Int): DayOfWeek = when (index) {
        1 -> DayOfWeek.Monday
        2 -> DayOfWeek.Tuesday
        3 -> DayOfWeek.Wednesday
        4 -> DayOfWeek.Thursday
        5 -> DayOfWeek.Friday
        6 -> DayOfWeek.Saturday
        else -> DayOfWeek.Sunday
    }

    /**
     * Monday-first like dayFromIndex, but out-of-range indices give an empty value instead of a
     * default day.
     */
    fun dayLabel(index: Int): String = when (index) {
        1 -> DefaultStrings.monday
        2 -> DefaultStrings.tuesday
        3 -> DefaultStrings.wednesday
        4 -> DefaultStrings.thursday
        5 -> DefaultStrings.friday
        6 -> DefaultStrings.saturday
        7 -> DefaultStrings.sunday
        else -> emptyValue()
    }
}
