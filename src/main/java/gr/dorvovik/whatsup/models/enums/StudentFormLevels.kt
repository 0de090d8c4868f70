/*
 * Lists ten student levels, each with a Greek and an English label, and getValue returns one of
 * the two as display text instead of the constant name.
 */
package gr.dorvovik.whatsup.models.enums

import app.util3.AppConfig

enum class StudentFormLevels(val typeGreek: String, val typeEnglish: String) {
    LEVEL_1("Προπτυχιακός Πρωτοετής","Undergraduate Freshman"),
    LEVEL_2("Προπτυχιακός Μη Πρωτοετής","Undergraduate Non-Freshman"),
    LEVEL_3("Μεταπτυχιακό","Postgraduate"),
    LEVEL_4("Διδακτορικό", "Doctoral"),
    LEVEL_5("Στρατιωτικές Σχολές","Military Schools"),
    LEVEL_6("Ελληνικό Ανοικτό Πανεπιστήμιο","Hellenic Open University"),
    LEVEL_7("Δημόσιο ΙΕΚ","Public Vocational Training Institutes"),
    LEVEL_8("Ιδιωτικό ΙΕΚ","Private Vocational Training Institutes"),
    LEVEL_9("Ιδιωτικό Πανεπιστήμιο","Private University"),
    LEVEL_10("\u0395rasmus","Erasmus");

    // Greek text when the app language is Greek, English otherwise
    fun getValue(): String {
        // The language is checked on every call, so a label read after a language change follows
        // the new setting with no other step.
        return if (AppConfig.isGreek()) {
            typeGreek
        } else {
            typeEnglish
        }
    }
}
