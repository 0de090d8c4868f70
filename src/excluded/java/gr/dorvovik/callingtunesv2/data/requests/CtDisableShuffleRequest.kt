package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.DISABLE_SHUFFLE and sends AppConfig.appVersion() as ringTuneId.
 */
class CtDisableShuffleRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.DISABLE_SHUFFLE,
    appType = AppConfig.appVersion(),
    token = token,
)
