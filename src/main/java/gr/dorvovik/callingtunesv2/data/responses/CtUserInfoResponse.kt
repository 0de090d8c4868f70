/*
 * Response whose data key maps to one user-info model; Expose affects it only when Gson excludes
 * unexposed fields.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtUserInfoModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtUserInfoResponse : CtBaseResponse() {
    @SerializedName("data")
    @Expose
    var data: CtUserInfoModel? = null
}
