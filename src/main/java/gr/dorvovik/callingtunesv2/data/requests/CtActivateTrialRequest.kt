/*
 * Describes a trial activation that sets only the sub-path, host app type, duration, service type
 * and token, so getStringRequest writes no track or service id segments.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType
import app.pelvarex.ui.AppConfig

class CtActivateTrialRequest(
    serviceType: SubscriptionType,
    duration: Long,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.ACTIVATE_TRIAL,
    appType = AppConfig.hostAppTypeName,
    duration = duration,
    serviceType = serviceType,
    token = token,
)
