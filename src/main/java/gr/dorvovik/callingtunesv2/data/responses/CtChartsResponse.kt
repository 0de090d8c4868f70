/*
 * Response that reads its category list from a top-level charts key instead of data, so it has no
 * data field.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtChartsResponse : CtBaseResponse() {
    @SerializedName("charts")
    @Expose
    var charts: List<CtApiCategoryModel>? = null
}
