package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.TRACK_LIST; like CtSearchRequest but with categoryArray and without
 * quickSearch, and the same -1 and null defaults.
 */
class CtTrackListRequest(
    page: Int = -1, // Page id
    resultsPerPage: Int = -1, // Results per page
    searchTerm: String? = null, // Search term
    startingWith: String? = null,
    artistId: Int = -1, // An integer with the selected artistId
    genreId: Int = -1, // An integer with the selected genreId
    categoryId: Int = -1, // An integer with the selected categoryId
    categoryArray: List<Int>? = null, // Array containing integers, categories
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.TRACK_LIST,
    page = page,
    resultsPerPage = resultsPerPage,
    searchTerm = searchTerm,
    startingWith = startingWith,
    artistId = artistId,
    genreId = genreId,
    categoryId = categoryId,
    categoryArray = categoryArray,
    token = token,
)
