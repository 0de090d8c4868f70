package gr.valdato.kmmsharedmodule.logic.store.studentForm.enums

import app.resources.StringResources
import dev.icerock.moko.resources.StringResource
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

/**
 * The identity documents a student can register with, by the code the form sends (1 identity card,
 * 2 passport, 3 residence permit), with their names and the text shown when the number is not valid.
 */
enum class KmmStudentFormIdentificationDocumentTypeEnum(
    val value: Int,
    val typeGreek: String,
    val typeEnglish: String,
    val validationErrorText: StringResource
) {
    IDENTITY_CARD(1, "Αστυνομική Ταυτότητα", "Identity card", StringResources.identityCardNumberError),
    PASSPORT(2, "Διαβατήριο", "Passport", StringResources.passportNumberError),
    RESIDENCE_PERMIT(3, "Άδεια Διαμονής", "Residence permit", StringResources.residencePermitNumberError);

    val selectedLanguageName: String
        get() = if (ModuleEnvironment.communicationInterface?.getSessionId() == "GR") typeGreek else typeEnglish
}
