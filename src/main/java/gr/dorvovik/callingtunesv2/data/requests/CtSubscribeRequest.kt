package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.SUBSCRIBE; serviceId is sent as the service id, and trackId and duration default
 * to -1.
 */
class CtSubscribeRequest(
    serviceId: Int,
    trackId: Int = -1,
    duration: Long = -1,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.SUBSCRIBE,
    appType = AppConfig.hostAppTypeName,
    serviceId = serviceId,
    trackId = trackId,
    duration = duration,
    token = token,
)
