/*
 * Builds a request for CtSubPaths.GENRE_LIST that carries only the token, with no appType.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtGenreListRequest(
    token: String = ""
) : CtBaseRequest(
    basePath = CtSubPaths.GENRE_LIST,
    token = token,
)
