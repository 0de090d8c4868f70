/*
 * Gson model for one page of artist search results. Here cur_page and rpp are read as Strings,
 * while total and totalpages are Ints; absent keys stay null.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchArtistsList {
    @Expose
    @SerializedName("artists")
    var artists: List<CtApiArtistModel>? = null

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
