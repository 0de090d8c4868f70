/*
 * Response whose data key maps to one quick-search model, left null if the key is absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtSearchQuickModel
import com.google.gson.annotations.SerializedName

class CtSearchQuickResponse: CtBaseResponse() {
    @SerializedName("data")
    var data: CtSearchQuickModel? = null
}
