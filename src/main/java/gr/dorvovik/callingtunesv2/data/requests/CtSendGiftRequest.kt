package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * The token parameter defaults to an empty string, so callers may omit it; the app type is read
 * from AppConfig each time a request is built.
 */
class CtSendGiftRequest(trackId: Int, recipient: String, serviceId: Int, duration : Long, token : String ="") :
    CtBaseRequest(
        basePath = CtSubPaths.SEND_GIFT,
        trackId = trackId, recipient = recipient, serviceId = serviceId, appType = AppConfig.hostAppTypeName, token = token, duration = duration )
