/*
 * Builds the TSO_DATA body for the ACTIVETOKENSUMMARY process, with a TOKEN attribute followed by
 * a PROCESS attribute.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class GetTokenSummaryRequest {
    @Transient
    val process: String

    @SerializedName("TSO_DATA")
    val requestBody = ApiRequestMultipleData()

    init {
        process = "ACTIVETOKENSUMMARY"
        // The token is read and added without a null or empty check, so whatever AppConfigStore
        // holds is sent.
        requestBody.getAttributes().getAttribute().add(
            ApiAttributeModel(
                AppConfigStore.getInstance().authToken, "TOKEN"
            )
        )
        requestBody.getAttributes().getAttribute().add(ApiAttributeModel("ACTIVETOKENSUMMARY", "PROCESS"))
    }
}
