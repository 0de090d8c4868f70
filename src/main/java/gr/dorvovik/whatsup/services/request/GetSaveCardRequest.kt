/*
 * Builds the TSO_DATA request body for the SAVECARD process. The stored auth token is added only
 * when it is non-null and non-empty, and the PROCESS attribute follows it.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class GetSaveCardRequest {
    /**
     * Because this field is transient, Gson leaves it out of the serialized body, and the process
     * name reaches the server only as the PROCESS attribute.
     */
    @Transient
    val process: String

    @SerializedName("TSO_DATA")
    val requestBody = ApiRequestMultipleData()

    init {
        process = PROCESS_NAME

        val token = AppConfigStore.getInstance().authToken
        if (token != null && !token.isEmpty()) {
            requestBody.getAttributes().getAttribute().add(
                ApiAttributeModel(
                    AppConfigStore.getInstance().authToken, TOKEN
                )
            )
        }

        requestBody.getAttributes().getAttribute().add(ApiAttributeModel(process, PROCESS))
    }

    companion object {
        const val TOKEN = "TOKEN"
        const val PROCESS_NAME = "SAVECARD"
        const val PROCESS = "PROCESS"
    }
}
