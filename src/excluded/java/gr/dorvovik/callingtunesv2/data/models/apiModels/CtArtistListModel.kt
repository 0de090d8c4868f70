package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * One page of artist results; total, rpp, totalpages and curPage are page metadata as sent by the
 * server.
 */
class CtArtistListModel {
    @JsonExposed
    @json.JsonName("total")
    var total: Int? = null

    @JsonExposed
    @json.JsonName("rpp")
    var rpp: Int? = null

    @JsonExposed
    @json.JsonName("totalpages")
    var totalpages: Int? = null

    @JsonExposed
    @json.JsonName("cur_page")
    var curPage: Int? = null

    /**
     * Kotlin name differs from the JSON key "artists"; the JsonName annotation does the mapping.
     */
    @JsonExposed
    @json.JsonName("artists")
    var artistModels: List<CtApiArtistModel>? = null

}
