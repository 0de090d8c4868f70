/*
 * Builds a DEFINEDATEOFBIRTH request whose body holds, in order, the stored auth token, the
 * process name and the given birthdate.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class DefineDateOfBirthRequest(
    date: String
) {
    @SerializedName("TSO_DATA")
    val requestBody: ApiRequestMultipleData = ApiRequestMultipleData()

    @Transient
    val process = "DEFINEDATEOFBIRTH"

    init {
        // Unlike the sibling requests, this adds the token without checking it for null or empty,
        // so the TOKEN attribute is always present.
        val tokenModel = ApiAttributeModel(AppConfigStore.getInstance().authToken, "TOKEN")
        requestBody.attributes.attribute.add(tokenModel)

        val processModel = ApiAttributeModel(process, "PROCESS")
        requestBody.attributes.attribute.add(processModel)

        // The date string is passed through unchanged; any formatting must be done by the caller.
        val dobModel = ApiAttributeModel(date, "BIRTHDATE")
        requestBody.attributes.attribute.add(dobModel)
    }

}
