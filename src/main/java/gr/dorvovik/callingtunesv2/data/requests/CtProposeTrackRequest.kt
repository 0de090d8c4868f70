/*
 * Sends a free-text track name and artist name to CtSubPaths.PROPOSE_TRACK, together with the host
 * app's type as appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import app.pelvarex.ui.AppConfig
import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtProposeTrackRequest(
    trackName: String,
    artistName: String,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.PROPOSE_TRACK,
    appType = AppConfig.hostAppTypeName,
    trackName = trackName,
    artistName = artistName,
    token = token,
)
