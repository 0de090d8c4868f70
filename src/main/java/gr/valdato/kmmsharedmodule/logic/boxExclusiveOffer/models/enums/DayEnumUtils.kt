/*
 * Converts between DayEnum values, integer day numbers and day name strings, using two different
 * numberings.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums

object DayEnumUtils {
    /**
     * Numbers Monday as 1 through Saturday as 6; every other value, including 0, 7 or negatives,
     * gives Sunday.
     */
    fun getDayEnum(index: Int): DayEnum {
        return when (index) {
            ONE -> DayEnum.Monday
            TWO -> DayEnum.Tuesday
            THREE -> DayEnum.Wednesday
            FOUR -> DayEnum.Thursday
            FIVE -> DayEnum.Friday
            SIX -> DayEnum.Saturday
            else -> DayEnum.Sunday
        }
    }

    /**
     * Uses a Sunday-first numbering, Sunday 1 to Saturday 7, so it does not invert getDayEnum:
     * getWeekDay(Tuesday) is 3, yet getDayEnum(3) is Wednesday.
     */
    fun getWeekDay(dayEnum: DayEnum): Int {
        return when (dayEnum) {
            DayEnum.Monday -> TWO
            DayEnum.Tuesday -> THREE
            DayEnum.Wednesday -> FOUR
            DayEnum.Thursday -> FIVE
            DayEnum.Friday -> SIX
            DayEnum.Saturday -> SEVEN
            else -> ONE
        }
    }

    /**
     * Matches the exact nameText of a day; null or any unmatched text returns null.
     */
    fun getDayValue(inputText: String?): DayEnum? {
        return when (inputText) {
            DayEnum.Monday.nameText -> DayEnum.Monday
            DayEnum.Tuesday.nameText -> DayEnum.Tuesday
            DayEnum.Wednesday.nameText -> DayEnum.Wednesday
            DayEnum.Thursday.nameText -> DayEnum.Thursday
            DayEnum.Friday.nameText -> DayEnum.Friday
            DayEnum.Saturday.nameText -> DayEnum.Saturday
            DayEnum.Sunday.nameText -> DayEnum.Sunday
            else -> {
                null
            }
        }
    }

    private const val ONE = 1
    private const val TWO = 2
    private const val THREE = 3
    private const val FOUR = 4
    private const val FIVE = 5
    private const val SIX = 6
    private const val SEVEN = 7
}
