/*
 * Describes adding a trial track with its track id, host app type, duration and service type; a
 * duration of -1 counts as unset and drops the duration segment.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType
import app.pelvarex.ui.AppConfig

class CtAddTrialTrackRequest(
    trackId: Int,
    serviceType: SubscriptionType,
    duration: Long,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.ADD_TRIAL_TRACK,
    trackId = trackId,
    appType = AppConfig.hostAppTypeName,
    duration = duration,
    serviceType = serviceType,
    token = token,
)
