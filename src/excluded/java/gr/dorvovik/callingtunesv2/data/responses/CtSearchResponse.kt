package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtSearchModel
import si.SerializedName

/**
 * Response whose "data" holds the full search model.
 */
class CtSearchResponse: CtBaseResponse() {
    @SerializedName("data")
    var data: CtSearchModel? = null
}
