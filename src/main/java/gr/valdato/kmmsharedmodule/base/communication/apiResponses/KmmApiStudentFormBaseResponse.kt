/*
 * Carries a participant id, a status flag and errors in single, text and list forms.
 */
package gr.valdato.kmmsharedmodule.base.communication.apiResponses

import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * StudentFormSerializer, not generated code, maps these fields.
 */
@Serializable(with = StudentFormSerializer::class)
open class KmmApiStudentFormBaseResponse {

    var errors: KmmStudentFormErrorModel?  = null
    var errorsString: String? = null
    var participantId = 0
    var status = false
    var errorsList = ArrayList<KmmStudentFormErrorModel>()
}
