package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.UPGRADE and sends the host app's type as appType.
 */
class CtUpgradeRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.UPGRADE,
    appType = AppConfig.hostAppTypeName,
    token = token,
)
