/*
 * Track search counterpart of SearchArtistsList: same paging keys and types, with the results as
 * CtApiTrackModel items. Any key missing from the JSON leaves its field null.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchTracksList {
    @Expose
    @SerializedName("tracks")
    var tracks: List<CtApiTrackModel>? = null

    @Expose
    @SerializedName("total")
    var total: Int? = null

    @Expose
    @SerializedName("totalpages")
    var totalpages: Int? = null

    @Expose
    @SerializedName("cur_page")
    var curPage: String? = null

    @Expose
    @SerializedName("rpp")
    var rpp: String? = null
}
