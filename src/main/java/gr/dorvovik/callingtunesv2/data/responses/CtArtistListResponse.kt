/*
 * Response whose data key holds one artist-list model rather than an array, null when absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtArtistListModel
import com.google.gson.annotations.SerializedName

class CtArtistListResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: CtArtistListModel? = null
}
