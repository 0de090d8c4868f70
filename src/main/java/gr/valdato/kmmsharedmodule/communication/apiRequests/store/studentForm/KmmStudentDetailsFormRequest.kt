package gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm

import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormDataModel
import gr.valdato.kmmsharedmodule.utils.JsonConfig
import kotlinx.serialization.Serializable

/** The student's details, sent to the registration form service as JSON. */
@Serializable
class KmmStudentDetailsFormRequest(val formData: KmmStudentFormDataModel) {
    fun toFormDataContent(): String = JsonConfig.instance.encodeToString(serializer(), this)
}
