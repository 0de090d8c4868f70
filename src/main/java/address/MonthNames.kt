/*
 * Maps month numbers 1 to 12 onto localized names from DefaultStrings; 0, 13 or any other number
 * yields the fixed, unlocalized text "Invalid Month" instead.
 */
package address

import strings.DefaultStrings

/** Localized name of the month for a 1-based month number. */
fun Int.monthName(): String = when (this) {
    1 -> DefaultStrings.january
    2 -> DefaultStrings.february
    3 -> DefaultStrings.march
    4 -> DefaultStrings.april
    5 -> DefaultStrings.may
    6 -> DefaultStrings.june
    7 -> DefaultStrings.july
    8 -> DefaultStrings.august
    9 -> DefaultStrings.september
    10 -> DefaultStrings.october
    11 -> DefaultStrings.november
    12 -> DefaultStrings.december
    else -> "Invalid Month"
}
