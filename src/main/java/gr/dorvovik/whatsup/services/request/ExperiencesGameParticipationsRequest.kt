/*
 * Builds the Gson-serialized body for a participations-count request. The constructor fills one
 * ApiRequestMultipleData with name/value attributes in a fixed order: first the auth token from
 * AppConfigStore when it is present, then the process name, then the given contest id.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class ExperiencesGameParticipationsRequest(id: String) {
    /**
     * Gson skips transient fields, so this value is left out of the JSON. Only requestBody is
     * emitted, under the TSO_DATA key.
     */
    @Transient val process : String

    @SerializedName("TSO_DATA")
    val requestBody : ApiRequestMultipleData

    init {
        requestBody = ApiRequestMultipleData()
        process = PROCESS_NAME
        val token = AppConfigStore.getInstance().authToken
        if (token!= null && !token.isEmpty()) {
            requestBody.attributes.attribute.add(ApiAttributeModel(AppConfigStore.getInstance().authToken, TOKEN))
        }
        requestBody.attributes.attribute.add(ApiAttributeModel(process, PROCESS))
        requestBody.attributes.attribute.add(ApiAttributeModel(id, CONTEST_ID))
    }

    companion object {
        const val TOKEN                 = "TOKEN"
        const val PROCESS_NAME          = "EXPERIENCES_MGPARTICIPATIONSCOUNT"
        const val PROCESS               = "PROCESS"
        const val CONTEST_ID            = "EXTERNALCONTESTID"
    }
}
