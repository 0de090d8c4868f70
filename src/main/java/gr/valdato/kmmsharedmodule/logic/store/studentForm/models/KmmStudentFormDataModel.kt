package gr.valdato.kmmsharedmodule.logic.store.studentForm.models

import kotlinx.serialization.Serializable

/**
 * What the student registration form sends: the student's details, the document types by their codes
 * and the dates in milliseconds.
 */
@Serializable
data class KmmStudentFormDataModel(
    var name: String? = null,
    var lastName: String? = null,
    var identificationType: Int? = null,
    var identificationNumber: String? = null,
    var email: String? = null,
    var birthdate: Long = 0L,
    var msisdn: String? = null,
    var studentLevel: Int? = null,
    var studentIdentificationType: Int? = null,
    var studentIdentificationRegistrationDate: Long = 0L
)
