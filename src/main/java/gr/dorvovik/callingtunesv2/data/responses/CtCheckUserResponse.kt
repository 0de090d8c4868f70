/*
 * Response whose data key carries one check-user model, left null when the key is absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtCheckUserModel
import com.google.gson.annotations.SerializedName

class CtCheckUserResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: CtCheckUserModel? = null
}
