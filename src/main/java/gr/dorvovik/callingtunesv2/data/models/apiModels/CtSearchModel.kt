/*
 * Holds a full search response: the query strings plus tracks and artists, each in its own wrapper
 * type instead of the plain lists used by CtSearchQuickModel.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtSearchModel {
    @Expose
    @SerializedName("querystart")
    var queryStart: String? = null

    @Expose
    @SerializedName("querysearch")
    var querySearch: String? = null

    @Expose
    @SerializedName("tracks")
    var tracks: SearchTracksList? = null

    @Expose
    @SerializedName("artists")
    var artists: SearchArtistsList? = null
}
