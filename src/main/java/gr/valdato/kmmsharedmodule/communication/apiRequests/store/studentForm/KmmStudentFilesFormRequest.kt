package gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm

import gr.valdato.kmmsharedmodule.utils.JsonConfig
import kotlinx.serialization.Serializable

/** One document photo of the student, in Base64, sent to the registration form service as JSON. */
@Serializable
class KmmStudentFilesFormRequest(val file: String?, val fileName: String?) {
    fun toFormDataContent(): String = JsonConfig.instance.encodeToString(serializer(), this)
}
