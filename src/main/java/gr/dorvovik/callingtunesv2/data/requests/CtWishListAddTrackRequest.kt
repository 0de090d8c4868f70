/*
 * Adds one trackId through CtSubPaths.WISH_LIST_ADD_TRACK and, unlike the removal request, takes a
 * single id.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtWishListAddTrackRequest(
    trackId: Int,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.WISH_LIST_ADD_TRACK,
    trackId = trackId,
    token = token,
)
