/*
 * Sends one trackId to CtSubPaths.REJECT_GIFT, along with the donor, the SubscriptionType as
 * serviceType, the duration and the host app's type.
 */
package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType

/**
 * Every argument except token is required here, so the caller must supply the donor and duration.
 */
class CtRejectGiftRequest(
    trackId: Int,
    donor: String,
    serviceType: SubscriptionType,
    duration: Long,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.REJECT_GIFT,
    appType = AppConfig.hostAppTypeName,
    trackId = trackId,
    duration = duration,
    donor = donor,
    serviceType = serviceType,
    token = token,
)
