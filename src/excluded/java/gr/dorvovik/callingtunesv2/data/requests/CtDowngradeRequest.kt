package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.DOWNGRADE for one trackId and sends AppConfig.appVersion() as ringTuneId.
 */
class CtDowngradeRequest(
    trackId: Int,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.DOWNGRADE,
    appType = AppConfig.appVersion(),
    trackId = trackId,
    token = token,
)
