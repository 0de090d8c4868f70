/*
 * Sends a list of track ids to CtSubPaths.REMOVE_FROM_LIBRARY in one request, without appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtRemoveFromLibraryRequest(
    trackIdList: ArrayList<Int>,
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.REMOVE_FROM_LIBRARY,
    trackIdList = trackIdList,
    token = token,
)
