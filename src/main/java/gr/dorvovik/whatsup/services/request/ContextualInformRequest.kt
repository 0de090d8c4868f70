/*
 * Builds the body of an INFORM request that reports an interaction with a contextual offer.
 * Everything happens in the constructor: attributes are appended to requestBody's attribute list
 * in a fixed order. That order is token (when stored), process, session, interaction point, then
 * the offer and treatment codes when the offer model has them.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import com.google.gson.annotations.SerializedName

class ContextualInformRequest(
    session: String?,
    interaction: String,
    offerModel: ContextualOfferModel
) {
    /**
     * Only this field is meant to reach the wire, under the key TSO_DATA; it must be declared
     * above init so it already exists when init appends to it.
     */
    @SerializedName("TSO_DATA")
    val requestBody: ApiRequestMultipleData = ApiRequestMultipleData()

    /**
     * Marked transient so Gson leaves it out of the JSON; it is still sent inside the body as the
     * PROCESS attribute.
     */
    @Transient
    val process = PROCESS_NAME

    init {
        // The token attribute is skipped when the stored token is null or empty, so anonymous
        // calls carry no TOKEN entry.
        if (AppConfigStore.getInstance().authToken.isNullOrEmpty().not()) {
            val tokenModel = ApiAttributeModel(AppConfigStore.getInstance().authToken, TOKEN)
            requestBody.attributes.attribute.add(tokenModel)
        }

        val processModel = ApiAttributeModel(process, PROCESS)
        requestBody.attributes.attribute.add(processModel)

        // Added even when session is null, so the attribute is always present.
        val sessionModel = ApiAttributeModel(session, "SESSIONID")
        requestBody.attributes.attribute.add(sessionModel)

        val interactionModel = ApiAttributeModel(interaction, "interactionPointName")
        requestBody.attributes.attribute.add(interactionModel)

        // Codes are added only when non-null; an empty string would still be sent.
        offerModel.offerCode?.let {
            val offerCodeModel = ApiAttributeModel(it, "offerCode")
            requestBody.attributes.attribute.add(offerCodeModel)
        }
        offerModel.treatmentCode?.let {
            val treatmentCodeModel = ApiAttributeModel(it, "treatmentCode")
            requestBody.attributes.attribute.add(treatmentCodeModel)
        }
    }

    companion object {
        const val PROCESS_NAME = "INFORM"
        const val TOKEN = "TOKEN"
        const val PROCESS = "PROCESS"
    }
}
