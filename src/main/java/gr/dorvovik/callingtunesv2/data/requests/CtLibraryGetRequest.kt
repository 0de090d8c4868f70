/*
 * Builds a request for CtSubPaths.LIBRARY_GET that carries only the token, with no appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtLibraryGetRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.LIBRARY_GET,
    token = token,
)
