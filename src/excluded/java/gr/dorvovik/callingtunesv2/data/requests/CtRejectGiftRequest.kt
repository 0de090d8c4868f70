package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import gr.dorvovik.callingtunesv2.data.models.enums.ServiceType

/**
 * Requests CtSubPaths.REJECT_GIFT; every field but the token must be given.
 */
class CtRejectGiftRequest(
    trackId: Int,
    donor: String,
    serviceType: ServiceType,
    duration: Long,
    token: String = "",
) : CtBaseRequest(
    subPath = CtSubPaths.REJECT_GIFT,
    ringTuneId = AppConfig.appVersion(),
    trackId = trackId,
    duration = duration,
    donor = donor,
    serviceType = serviceType,
    token = token,
)
