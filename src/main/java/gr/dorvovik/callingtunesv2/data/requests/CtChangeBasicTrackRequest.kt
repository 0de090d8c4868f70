package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Open so the try-and-buy variant can reuse it; serviceId is sent as the service id and duration
 * defaults to -1.
 */
open class CtChangeBasicTrackRequest(
    trackId: Int,
    serviceId: Int,
    duration: Long = -1,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.CHANGE_BASIC_TRACK,
    appType = AppConfig.hostAppTypeName,
    serviceId = serviceId,
    trackId = trackId,
    duration = duration,
    token = token,
)
