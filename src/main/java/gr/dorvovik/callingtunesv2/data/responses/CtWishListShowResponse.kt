/*
 * Response whose data key is a plain list of track models, null when the key is missing.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import com.google.gson.annotations.SerializedName

class CtWishListShowResponse: CtBaseResponse(){
    @SerializedName("data")
    var data: List<CtApiTrackModel>? = null
}
