/*
 * Request for the WISH_LIST_SHOW sub-path, passing the caller's token to CtBaseRequest unchanged.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtWishListShowRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.WISH_LIST_SHOW,
    token = token
)
