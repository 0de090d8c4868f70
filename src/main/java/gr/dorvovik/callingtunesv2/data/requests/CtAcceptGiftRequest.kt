/*
 * Describes an accept-gift call: it fixes the sub-path and the host app type, and passes track,
 * donor, service, duration and token to CtBaseRequest, which builds the path.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import app.pelvarex.ui.AppConfig

class CtAcceptGiftRequest(
    trackId: Int,
    donor: String,
    serviceId: Int,
    duration: Long,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.ACCEPT_GIFT,
    trackId = trackId,
    serviceId = serviceId,
    appType = AppConfig.hostAppTypeName,
    duration = duration,
    donor = donor,
    token = token,
)
