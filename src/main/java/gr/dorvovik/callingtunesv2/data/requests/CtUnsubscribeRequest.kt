package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.UNSUBSCRIBE and sends the host app's type as appType.
 */
class CtUnsubscribeRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.UNSUBSCRIBE,
    appType = AppConfig.hostAppTypeName,
    token = token,
)
