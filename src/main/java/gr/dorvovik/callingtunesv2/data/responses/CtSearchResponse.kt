/*
 * Response whose data key maps to one search model, left null if that key is absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtSearchModel
import com.google.gson.annotations.SerializedName

class CtSearchResponse: CtBaseResponse() {
    @SerializedName("data")
    var data: CtSearchModel? = null
}
