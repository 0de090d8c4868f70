package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * Search result holding flat lists of tracks and artists, either of which may be null.
 */
class CtSearchQuickModel {
    @JsonExposed
    @json.JsonName("querysearch")
    var querysearch: String? = null

    @JsonExposed
    @json.JsonName("querystart")
    var querystart: String? = null

    @JsonExposed
    @json.JsonName("tracks")
    var tracks: List<CtApiTrackModel>? = null

    @JsonExposed
    @json.JsonName("artists")
    var artists: List<CtApiArtistModel>? = null
}
