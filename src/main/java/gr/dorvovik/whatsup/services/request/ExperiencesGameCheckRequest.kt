/*
 * Builds an EXPERIENCES_MGCHECK request for one game. The body holds the stored token when it is
 * non-empty, then the process name, then the game id under GAMEID. All attribute keys come from
 * the companion constants, which share their values with the Open and Complete requests.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName

class ExperiencesGameCheckRequest(
    id: String
) {
    @SerializedName("TSO_DATA")
    val requestBody: ApiRequestMultipleData = ApiRequestMultipleData()

    @Transient
    val process = PROCESS_NAME

    init {
        // Skipped when no token is stored, so the request can still be built without a session.
        if (AppConfigStore.getInstance().authToken.isNullOrEmpty().not()) {
            val tokenModel = ApiAttributeModel(AppConfigStore.getInstance().authToken, TOKEN)
            requestBody.attributes.attribute.add(tokenModel)
        }

        val processModel = ApiAttributeModel(process, PROCESS)
        requestBody.attributes.attribute.add(processModel)

        // The id is sent as given, with no emptiness check.
        val externalIdModel = ApiAttributeModel(id, GAME_ID)
        requestBody.attributes.attribute.add(externalIdModel)
    }

    /**
     * Attribute keys and the process name sent in the body.
     */
    companion object {
        const val PROCESS_NAME = "EXPERIENCES_MGCHECK"
        const val TOKEN = "TOKEN"
        const val PROCESS = "PROCESS"
        const val GAME_ID = "GAMEID"
    }

}
