/*
 * Converts between DayOfWeek values, their server labels and integer indexes, and gives localized
 * day names. indexOfDay counts from Sunday, while dayFromIndex and dayLabel count from Monday, so
 * index 1 means Sunday in the first and Monday in the other two.
 */
package address

import strings.DefaultStrings
import app.util.emptyValue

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
     * Compares the text exactly and case-sensitively with each label, so "Monday" gives Monday,
     * while "monday", a padded string or null give null.
     */
    fun dayFromText(inputText: String?): DayOfWeek? {
        return when (inputText) {
            DayOfWeek.Monday.label -> DayOfWeek.Monday
            DayOfWeek.Tuesday.label -> DayOfWeek.Tuesday
            DayOfWeek.Wednesday.label -> DayOfWeek.Wednesday
            DayOfWeek.Thursday.label -> DayOfWeek.Thursday
            DayOfWeek.Friday.label -> DayOfWeek.Friday
            DayOfWeek.Saturday.label -> DayOfWeek.Saturday
            DayOfWeek.Sunday.label -> DayOfWeek.Sunday
            else -> null
        }
    }

    // Monday-first numbering; anything outside 1..6 falls back to Sunday
    fun dayFromIndex(index: Int): DayOfWeek = when (index) {
        // Index 7, like 0, 8 or any other value outside 1..6, falls to else and yields Sunday.
        1 -> DayOfWeek.Monday
        2 -> DayOfWeek.Tuesday
        3 -> DayOfWeek.Wednesday
        4 -> DayOfWeek.Thursday
        5 -> DayOfWeek.Friday
        6 -> DayOfWeek.Saturday
        else -> DayOfWeek.Sunday
    }

    /**
     * Uses the same Monday-first numbering as dayFromIndex, so 1 gives the Monday string and 7 the
     * Sunday string; any other index gives emptyValue().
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

/** A weekday as the BOX server names it in a shop's timetable ("Monday", ...). */
enum class DayOfWeek(val label: String) {
    Monday("Monday"),
    Tuesday("Tuesday"),
    Wednesday("Wednesday"),
    Thursday("Thursday"),
    Friday("Friday"),
    Saturday("Saturday"),
    Sunday("Sunday")
}
