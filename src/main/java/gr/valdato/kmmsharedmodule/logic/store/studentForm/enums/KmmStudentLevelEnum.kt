/*
 * Lists student levels, each with a numeric code and Greek and English labels. The label follows
 * the same session-id rule as the identification kinds.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.enums

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

enum class KmmStudentLevelEnum(val value: Int, val typeGreek: String, val typeEnglish: String) {
    FRESHMAN(1, "Προπτυχιακός Πρωτοετής", "Undergraduate Freshman"),
    UNDERGRADUATE(2, "Προπτυχιακός Μη Πρωτοετής", "Undergraduate Non-Freshman"),
    POSTGRADUATE(3, "Μεταπτυχιακό", "Postgraduate"),
    PHD(4, "Διδακτορικό", "Ph.D"),
    MILITARY_SCHOOL(5, "Στρατιωτικές Σχολές", "Military Schools"),
    OPEN_UNIVERSITY(6, "Ελληνικό Ανοιχτό Πανεπιστήμιο", "Greek Open University"),
    /**
     * Code 7 is unused (6 jumps to 8), so ordinal and value differ from here on. For example,
     * PUBLIC_IEK has ordinal 6 but value 8.
     */
    PUBLIC_IEK(8, "Δημόσιο ΙΕΚ", "State IEK"),
    PRIVATE_IEK(9, "Ιδιωτικό ΙΕΚ", "Private IEK"),
    PRIVATE_UNIVERSITY(10, "Ιδιωτικό Πανεπιστήμιο", "Private University"),
    ERASMUS(11, "Erasmus", "Erasmus");

    fun getIntValue() = value
    val selectedLanguageName get() = when (ModuleEnvironment.communicationInterface?.getSessionId()) {
        "GR" -> typeGreek
        else -> typeEnglish
    }
}
