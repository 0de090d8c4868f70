/*
 * Maps each weekday, plus weekend and workday groups, to a numeric order and a three-letter Greek
 * label.
 */
package gr.dorvovik.callingtunesv2.data.models.enums

enum class CtDayOfTheWeek(val order: Int, val title: String) {
    MONDAY(1, "ΔΕΥ"),
    TUESDAY(2, "ΤΡΙ"),
    WEDNESDAY(3, "ΤΕΤ"),
    THURSDAY(4, "ΠΕΜ"),
    FRIDAY(5, "ΠΑΡ"),
    SATURDAY(6, "ΣΑΒ"),
    /**
     * Sunday has order 0, so sorting by order puts it before Monday, unlike declaration order.
     */
    SUNDAY(0, "ΚΥΡ"),
    /**
     * WEEKEND and WORKDAYS continue the order at 7 and 8 and have empty titles.
     */
    WEEKEND(7,""),
    WORKDAYS(8,"")
}
