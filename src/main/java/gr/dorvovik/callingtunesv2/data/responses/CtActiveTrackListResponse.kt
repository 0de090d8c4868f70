/*
 * Response whose data object carries the active-track list, beside the inherited code and error.
 */
package gr.dorvovik.callingtunesv2.data.responses

import com.google.gson.annotations.SerializedName

class CtActiveTrackListResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: CtActiveTrackListData? = null
}
