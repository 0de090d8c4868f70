package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums

/**
 * The days of the week, with the names that the shops' opening hours use.
 */
enum class DayEnum(val nameText: String) {
    Monday("Monday"),
    Tuesday("Tuesday"),
    Wednesday("Wednesday"),
    Thursday("Thursday"),
    Friday("Friday"),
    Saturday("Saturday"),
    Sunday("Sunday")
}
