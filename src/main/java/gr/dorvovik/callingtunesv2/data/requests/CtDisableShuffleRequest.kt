package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.DISABLE_SHUFFLE and sends the host app's type as appType.
 */
class CtDisableShuffleRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.DISABLE_SHUFFLE,
    appType = AppConfig.hostAppTypeName,
    token = token,
)
