package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.UPGRADE and sends AppConfig.appVersion() as ringTuneId.
 */
class CtUpgradeRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.UPGRADE,
    appType = AppConfig.appVersion(),
    token = token,
)
