package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of artist results; total, rpp, totalpages and curPage are page metadata as sent by the
 * server.
 */
class CtArtistListModel {
    @Expose
    @SerializedName("total")
    var total: Int? = null

    @Expose
    @SerializedName("rpp")
    var rpp: Int? = null

    @Expose
    @SerializedName("totalpages")
    var totalpages: Int? = null

    @Expose
    @SerializedName("cur_page")
    var curPage: Int? = null

    /**
     * Kotlin name differs from the JSON key "artists"; the SerializedName annotation does the mapping.
     */
    @Expose
    @SerializedName("artists")
    var artistModels: List<CtApiArtistModel>? = null

}
