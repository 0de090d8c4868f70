/*
 * Response whose data key maps to one track model, left null if the key is absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import com.google.gson.annotations.SerializedName

class CtTrackResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: CtApiTrackModel? = null
}
