/*
 * Holds a quick search response. It echoes the query strings and gives matching tracks and artists
 * as plain lists; either list is null when its key is missing.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtSearchQuickModel {
    @Expose
    @SerializedName("querysearch")
    var querysearch: String? = null

    @Expose
    @SerializedName("querystart")
    var querystart: String? = null

    @Expose
    @SerializedName("tracks")
    var tracks: List<CtApiTrackModel>? = null

    @Expose
    @SerializedName("artists")
    var artists: List<CtApiArtistModel>? = null
}
