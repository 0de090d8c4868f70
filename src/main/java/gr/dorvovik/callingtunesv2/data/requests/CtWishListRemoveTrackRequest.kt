/*
 * Removes tracks through CtSubPaths.WISH_LIST_REMOVE_TRACK and takes a list of ids instead of a
 * single one.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtWishListRemoveTrackRequest(
    trackIdList: ArrayList<Int>,
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.WISH_LIST_REMOVE_TRACK,
    trackIdList = trackIdList,
    token = token,
)
