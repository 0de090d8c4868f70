package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.DOWNGRADE for one trackId and sends the host app's type as appType.
 */
class CtDowngradeRequest(
    trackId: Int,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.DOWNGRADE,
    appType = AppConfig.hostAppTypeName,
    trackId = trackId,
    token = token,
)
