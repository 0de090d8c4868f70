/*
 * Describes an active-track-list call whose path holds only the sub-path and any non-empty token.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtActiveTrackListRequest(
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.ACTIVE_TRACK_LIST,
    token = token,
)
