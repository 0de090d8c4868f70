/*
 * Builds a request body carrying a consent flag as string attributes under the JSON key set below.
 */
package app.zalletor

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import kotlin.jvm.Transient

class ZalleTorRequest(
    consentValue: Boolean = false
) {
    /**
     * Gson skips transient fields, so this value is sent only as the PROCESS attribute.
     */
    @Transient
    val type = "GEO_CONSENT"

    @com.google.gson.annotations.SerializedName("TSO_DATA")
    val request = ApiRequestMultipleData()

    companion object {}

    /**
     * The resulting attribute order is TOKEN (only when the stored auth token is non-empty), then
     * PROCESS, then CONSENT.
     */
    init {
        if (!AppConfigStore.getInstance().authToken.isNullOrEmpty()) {
            request.attributes.attribute.add(
                ApiAttributeModel(
                    AppConfigStore.getInstance().authToken,
                    "TOKEN"
                )
            )
        }
        request.attributes.attribute.apply {
            add(ApiAttributeModel(type, "PROCESS"))
            // Consent is sent as the string "true" or "false", not as a JSON boolean.
            add(ApiAttributeModel((if (consentValue) "true" else "false"), "CONSENT"))
        }
    }
}
