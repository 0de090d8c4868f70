package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.UNSUBSCRIBE and sends AppConfig.appVersion() as ringTuneId.
 */
class CtUnsubscribeRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.UNSUBSCRIBE,
    appType = AppConfig.appVersion(),
    token = token,
)
