/*
 * Builds an EXPERIENCES_MGCOMPLETE request that reports the end of a game. The constructor appends
 * the stored token when non-empty, the process name, the session id, the game id and, only when
 * present, the game result. Session and id are required, non-null parameters and are always sent.
 * The result is optional in effect: callers may pass an empty string to leave out the
 * skillGameResult attribute.
 */
package gr.dorvovik.whatsup.services.request

import app.config.AppConfigStore
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData
import com.google.gson.annotations.SerializedName
import util.StringUtils

class ExperiencesGameCompleteRequest(
    id: String,
    session: String,
    result: String
) {
    @SerializedName("TSO_DATA")
    val requestBody: ApiRequestMultipleData = ApiRequestMultipleData()

    @Transient
    val process = PROCESS_NAME

    init {
        if (AppConfigStore.getInstance().authToken.isNullOrEmpty().not()) {
            val tokenModel = ApiAttributeModel(AppConfigStore.getInstance().authToken, TOKEN)
            requestBody.attributes.attribute.add(tokenModel)
        }

        val processModel = ApiAttributeModel(process, PROCESS)
        requestBody.attributes.attribute.add(processModel)

        // Session precedes the game id here; the Check and Open requests send no session at all.
        val sessionIdModel = ApiAttributeModel(session, SESSION_ID)
        requestBody.attributes.attribute.add(sessionIdModel)

        val externalIdModel = ApiAttributeModel(id, GAME_ID)
        requestBody.attributes.attribute.add(externalIdModel)

        // The result attribute is added only when StringUtils.isNotEmpty accepts it, so an empty
        // result leaves it out entirely.
        if (StringUtils.isNotEmpty(result)) {
            val gameResultModel = ApiAttributeModel(result, GAME_RESULT)
            requestBody.attributes.attribute.add(gameResultModel)
        }
    }

    /**
     * Key names used in the body; GAME_RESULT is the only key not shared with the Check and Open
     * requests.
     */
    companion object {
        const val PROCESS_NAME = "EXPERIENCES_MGCOMPLETE"
        const val TOKEN = "TOKEN"
        const val PROCESS = "PROCESS"
        const val GAME_RESULT = "skillGameResult"
        const val GAME_ID = "GAMEID"
        const val SESSION_ID = "SESSIONID"
    }

}
