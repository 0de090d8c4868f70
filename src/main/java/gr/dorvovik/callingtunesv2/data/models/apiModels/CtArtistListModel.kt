package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * One page of artist results; total, rpp, totalpages and curPage are page metadata as sent by the
 * server.
 */
class CtArtistListModel {
    @JsonExposed
    @JsonName("total")
    var total: Int? = null

    @JsonExposed
    @JsonName("rpp")
    var rpp: Int? = null

    @JsonExposed
    @JsonName("totalpages")
    var totalpages: Int? = null

    @JsonExposed
    @JsonName("cur_page")
    var curPage: Int? = null

    /**
     * Kotlin name differs from the JSON key "artists"; the JsonName annotation does the mapping.
     */
    @JsonExposed
    @JsonName("artists")
    var artistModels: List<CtApiArtistModel>? = null

}
