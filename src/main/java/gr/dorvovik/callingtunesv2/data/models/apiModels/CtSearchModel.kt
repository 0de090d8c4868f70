package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Unlike CtSearchQuickModel, tracks and artists arrive as wrapper objects, not plain lists.
 */
class CtSearchModel {
    @JsonExposed
    @JsonName("querystart")
    var queryStart: String? = null

    @JsonExposed
    @JsonName("querysearch")
    var querySearch: String? = null

    @JsonExposed
    @JsonName("tracks")
    var tracks: SearchTracksList? = null

    @JsonExposed
    @JsonName("artists")
    var artists: SearchArtistsList? = null
}
