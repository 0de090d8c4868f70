/*
 * Gson holder for the active_tracks array, whose list stays null when that key is absent from the
 * JSON.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtActiveTrackListData {
    @SerializedName("active_tracks")
    @Expose
    var activeTrackModels: List<CtApiTrackModel>? = null
}
