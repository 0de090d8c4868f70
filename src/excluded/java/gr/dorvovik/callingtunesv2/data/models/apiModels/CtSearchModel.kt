package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * Unlike CtSearchQuickModel, tracks and artists arrive as wrapper objects, not plain lists.
 */
class CtSearchModel {
    @JsonExposed
    @json.JsonName("querystart")
    var queryStart: String? = null

    @JsonExposed
    @json.JsonName("querysearch")
    var querySearch: String? = null

    @JsonExposed
    @json.JsonName("tracks")
    var tracks: SearchTracksList? = null

    @JsonExposed
    @json.JsonName("artists")
    var artists: SearchArtistsList? = null
}
