package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.CATEGORY_LIST and sends the host app's type as appType.
 */
class CtCategoryListRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.CATEGORY_LIST,
    appType = AppConfig.hostAppTypeName,
    token = token,
)
