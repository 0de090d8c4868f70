/*
 * Response whose data key holds a list of genre models, null when the key is missing.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiGenreModel
import com.google.gson.annotations.SerializedName

class CtGenreListResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: List<CtApiGenreModel>? = null
}
