/*
 * Asks CtSubPaths.TRACK for a single trackId, sending only that id and the token.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtTrackRequest(
    trackId: Int,
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.TRACK,
    trackId = trackId,
    token = token,
)
