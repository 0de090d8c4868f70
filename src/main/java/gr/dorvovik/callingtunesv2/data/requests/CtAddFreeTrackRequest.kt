/*
 * Describes adding a free track. The token may be null, which getStringRequest omits just like an
 * empty token; trackId comes after it, so callers name it.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths
import app.pelvarex.ui.AppConfig

class CtAddFreeTrackRequest(
    token: String? = null,
    trackId: Int,
) : CtBaseRequest(
    basePath = CtSubPaths.ADD_FREE_TRACK,
    trackId = trackId,
    appType = AppConfig.hostAppTypeName,
    token = token,
)
