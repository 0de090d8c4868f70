/*
 * Lists seven kinds of student proof documents, each with a Greek and an English display label.
 * getValue picks the label for the app language and reads that setting again on each call.
 */
package gr.dorvovik.whatsup.models.enums

import app.util3.AppConfig

enum class StudentFormTypes(val typeGreek: String, val typeEnglish: String) {
    PASO("Νέο Πάσο (για όλα τα έτη φοίτησης)","New Student ID (for all years of study)"),
    VEVAIOSI_SPOUDON("Πιστοποιητικό Εγγραφής/ Βεβαίωση Σπουδών/ Βεβαίωση Επιτυχίας στις Πανελλήνιες","Certificate of Enrollment/ Certificate of Studies/ Certificate of Success in Panhellenic Examinations"),
    STRATIOTIKI("Βεβαίωση εγγραφής/ Ταυτότητα φοίτησης σε Στρατιωτικές Σχολές","Certificate of Enrollment/ Student ID in Military Schools"),
    PASO_EAP("Πάσο Ελληνικού Ανοικτού Πανεπιστημίου(Ε.Α.Π.)","Hellenic Open University Student ID (H.O.U.)"),
    DIMOSIO_IEK("Βεβαίωση Φοίτησης σε Δημόσιο Ι.Ε.Κ.", "Certificate of Enrollment in Public Vocational Training Institutes"),
    IDIOTIKO_IEK("Βεβαίωση Φοίτησης/ Student ID σε Ιδιωτικό Ι.Ε.Κ.","Certificate of Enrollment/ Student ID in Private Vocational Training Institutes"),
    IDIOTIKO_AEI("Βεβαίωση Φοίτησης/ Student ID σε Ιδιωτικό Πανεπιστήμιο","Certificate of Enrollment/ Student ID in Private University");

    // Greek text when the app language is Greek, English otherwise
    fun getValue(): String {
        // Because the returned label changes with the language, store or compare the constant
        // rather than this text, or a saved choice will not match after the language is switched.
        return if (AppConfig.isGreek()) {
            typeGreek
        } else {
            typeEnglish
        }
    }
}
