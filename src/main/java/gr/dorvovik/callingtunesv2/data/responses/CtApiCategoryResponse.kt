/*
 * Response whose data key holds a list of category models, which Gson leaves null when the key is
 * absent.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import com.google.gson.annotations.SerializedName

class CtApiCategoryResponse : CtBaseResponse() {
    @SerializedName("data")
    var data: List<CtApiCategoryModel>? = null
}
