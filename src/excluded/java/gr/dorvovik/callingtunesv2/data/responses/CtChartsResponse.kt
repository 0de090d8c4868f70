package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import si.Expose
import si.SerializedName

/**
 * Charts arrive under "charts" rather than "data", unlike the other responses.
 */
class CtChartsResponse : CtBaseResponse() {
    @SerializedName("charts")
    @Expose
    var charts: List<CtApiCategoryModel>? = null
}
