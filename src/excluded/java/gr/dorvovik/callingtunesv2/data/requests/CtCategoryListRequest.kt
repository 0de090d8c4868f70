package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.CATEGORY_LIST and sends AppConfig.appVersion() as ringTuneId.
 */
class CtCategoryListRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.CATEGORY_LIST,
    appType = AppConfig.appVersion(),
    token = token,
)
