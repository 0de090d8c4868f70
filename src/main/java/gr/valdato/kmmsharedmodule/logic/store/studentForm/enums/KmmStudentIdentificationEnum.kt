/*
 * Lists the kinds of document a student can use as proof of student status, each with a numeric
 * code and Greek and English labels. The label in use is chosen at read time from the session id
 * of ModuleEnvironment.communicationInterface.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.enums

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

/**
 * The codes skip 5 and 6 (4 jumps to 7), so code lookups must match on value and never on ordinal.
 */
enum class KmmStudentIdentificationEnum(val value: Int, val typeGreek: String, val typeEnglish: String) {
    PASO(1, "Νέο Πάσο (για όλα τα έτη φοίτησης)", "New Pass (for all years of study)"),
    UNIVERSITY_DOC(2, "Πιστοποιητικό Εγγραφής/ Βεβαίωση Σπουδών/ Βεβαίωση Επιτυχίας στις Πανελλήνιες", "Registration Certificate / Proof of Studies / Certificate of Success in the Panhellenic Exams"),
    MILITARY_DOC(3, "Βεβαίωση εγγραφής/ Ταυτότητα φοίτησης σε Στρατιωτικές Σχολές", "Proof of Enrollment / Student ID in Military Schools"),
    OPEN_UNIVERSITY_DOC(4, "Πάσο Ελληνικού Ανοιχτού Πανεπιστημίου (Ε.Α.Π.)", "Greek Open University (GOU) Pass"),
    PUBLIC_IEK_DOC(7, "Βεβαίωση Φοίτησης σε Δημόσιο Ι.Ε.Κ.", "Proof of Attendance at a Public I.E.K."),
    PRIVATE_IEK_DOC(8, "Βεβαίωση Φοίτησης/ Student ID σε Ιδιωτικό Ι.Ε.Κ.", "Proof of Attendance / Student ID at a Private I.E.K."),
    PRIVATE_UNIVERSITY_DOC(9, "Βεβαίωση Φοίτησης/ Student ID σε Ιδιωτικό Πανεπιστήμιο", "Proof of Attendance / Student ID at a Private University");

    fun getIntValue() = value
    /**
     * Gives the Greek text only when getSessionId() returns exactly "GR". Any other id, or a null
     * communicationInterface, gives the English text.
     */
    val selectedLanguageName get() = when (ModuleEnvironment.communicationInterface?.getSessionId()) {
        "GR" -> typeGreek
        else -> typeEnglish
    }
}
