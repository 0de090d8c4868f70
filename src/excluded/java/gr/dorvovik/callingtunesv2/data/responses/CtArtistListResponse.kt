package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtArtistListModel
import si.SerializedName

/**
 * Response whose "data" holds an artist list model.
 */
class CtArtistListResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: CtArtistListModel? = null
}
