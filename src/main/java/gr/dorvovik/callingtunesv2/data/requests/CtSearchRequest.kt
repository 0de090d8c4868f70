package gr.dorvovik.callingtunesv2.data.requests

import gr.dorvovik.callingtunesv2.data.models.enums.CtSubPaths

/**
 * Requests CtSubPaths.SEARCH; ids default to -1 and texts to null when not given, and quickSearch
 * defaults to false.
 */
class CtSearchRequest(
    page: Int = -1, // Page id
    resultsPerPage: Int = -1, // Results per page
    searchTerm: String? = null, // Search term
    startingWith: String? = null,
    quickSearch: Boolean = false,
    artistId: Int = -1, // An integer with the selected artistId
    genreId: Int = -1, // An integer with the selected genreId
    categoryId: Int = -1, // An integer with the selected categoryId
    token: String = "",
) : CtBaseRequest(
    basePath = CtSubPaths.SEARCH,
    page = page,
    resultsPerPage = resultsPerPage,
    searchTerm = searchTerm,
    startingWith = startingWith,
    quickSearch = quickSearch,
    artistId = artistId,
    genreId = genreId,
    categoryId = categoryId,
    token = token,
)
