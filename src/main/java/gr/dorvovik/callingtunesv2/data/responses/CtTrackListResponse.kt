/*
 * Response whose data key maps to a track-list model object, not a raw array of tracks.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtTrackListModel
import com.google.gson.annotations.SerializedName

class CtTrackListResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: CtTrackListModel? = null
}
