/*
 * Builds a request for CtSubPaths.USER_INFO that carries only the token, with no appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtUserInfoRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.USER_INFO,
    token = token,
)
