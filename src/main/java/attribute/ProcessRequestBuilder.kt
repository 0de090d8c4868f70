/*
 * Builds a PROCESS request body: construction adds an attribute pairing the stored auth token with
 * TOKEN only when that token is non-empty, then always a fixed C1READ/PROCESS attribute.
 */
package attribute

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class ProcessRequestBuilder {

    @Transient
    val action = "PROCESS"

    @SerializedName("TSO_DATA")
    val request = ApiRequestMultipleData()

    init {
        if (!AppConfigStore.getInstance().authToken.isNullOrEmpty()) {
            request.attributes.attribute.add(
                ApiAttributeModel(
                    AppConfigStore.getInstance().authToken,
                    "TOKEN"
                )
            )
        }

        request.attributes.attribute.add(ApiAttributeModel("C1READ", "PROCESS"))

    }

    companion object
}
