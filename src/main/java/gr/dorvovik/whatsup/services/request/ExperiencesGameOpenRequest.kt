/*
 * Builds an EXPERIENCES_MGOPEN request for one game. Its body has the same shape as the check
 * request, differing only in the process name. It holds the stored token when non-empty, the
 * process name, then the game id under GAMEID, appended in that order.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class ExperiencesGameOpenRequest(
    id: String
) {
    @SerializedName("TSO_DATA")
    val requestBody: ApiRequestMultipleData = ApiRequestMultipleData()

    @Transient
    val process = PROCESS_NAME

    init {
        // No TOKEN attribute is added when the stored token is null or empty.
        if (AppConfigStore.getInstance().authToken.isNullOrEmpty().not()) {
            val tokenModel = ApiAttributeModel(AppConfigStore.getInstance().authToken, TOKEN)
            requestBody.attributes.attribute.add(tokenModel)
        }

        val processModel = ApiAttributeModel(process, PROCESS)
        requestBody.attributes.attribute.add(processModel)

        // The id is added unconditionally; an empty id is still sent.
        val externalIdModel = ApiAttributeModel(id, GAME_ID)
        requestBody.attributes.attribute.add(externalIdModel)
    }

    /**
     * PROCESS_NAME is the only value that differs from the check request's constants.
     */
    companion object {
        const val PROCESS_NAME = "EXPERIENCES_MGOPEN"
        const val TOKEN = "TOKEN"
        const val PROCESS = "PROCESS"
        const val GAME_ID = "GAMEID"
    }

}
