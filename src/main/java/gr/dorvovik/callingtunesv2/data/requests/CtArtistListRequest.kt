/*
 * Describes an artist list query: paging defaults of -1 and a null search term or prefix leave
 * those segments out, so a default instance yields just the sub-path title.
 */
package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

class CtArtistListRequest(
    page: Int = -1,
    resultsPerPage: Int= -1,
    searchTerm: String? = null,
    startingWith: String? = null,
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.ARTIST_LIST,
    page = page,
    resultsPerPage = resultsPerPage,
    searchTerm = searchTerm,
    startingWith = startingWith,
    token = token
)
