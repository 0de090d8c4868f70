package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Search result holding flat lists of tracks and artists, either of which may be null.
 */
class CtSearchQuickModel {
    @JsonExposed
    @JsonName("querysearch")
    var querysearch: String? = null

    @JsonExposed
    @JsonName("querystart")
    var querystart: String? = null

    @JsonExposed
    @JsonName("tracks")
    var tracks: List<CtApiTrackModel>? = null

    @JsonExposed
    @JsonName("artists")
    var artists: List<CtApiArtistModel>? = null
}
