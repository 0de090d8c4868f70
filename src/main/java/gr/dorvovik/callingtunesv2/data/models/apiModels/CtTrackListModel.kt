/*
 * Maps one page of a track listing from JSON: the tracks plus paging counters for total, page
 * count, current page and page size. Missing keys leave fields null.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtTrackListModel {
    @Expose
    @SerializedName("tracks")
    var tracks: List<CtApiTrackModel>? = null
    
    @Expose
    @SerializedName("total")
    var total: Int? = null
    
    @Expose
    @SerializedName("totalpages")
    var totalPages: Int? = null
    
    @Expose
    @SerializedName("cur_page")
    var curPage: Int? = null
    
    @Expose
    @SerializedName("rpp")
    var rpp: Int? = null
}
