/*
 * Describes cancelling an unsubscribe, carrying only the sub-path, the host app type and any
 * non-empty token.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import app.pelvarex.ui.AppConfig

class CtCancelUnsubscribeRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.CANCEL_UNSUBSCRIBE,
    appType = AppConfig.hostAppTypeName,
    token = token
)
