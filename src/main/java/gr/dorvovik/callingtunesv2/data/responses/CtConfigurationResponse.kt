/*
 * Response whose configuration values sit at the top level of the JSON beside code and error, not
 * under a data key. Prices and description texts arrive as strings and are kept unparsed,
 * giftDurationDays is the only integer, and banners is a list of banner models. Any missing key
 * leaves its field null.
 */
package gr.dorvovik.callingtunesv2.data.responses

import gr.dorvovik.callingtunesv2.data.models.apiModels.CtBannerModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtConfigurationResponse : CtBaseResponse() {
    @SerializedName("giftDurationDays")
    @Expose
    var giftDurationDays: Int? = null

    @SerializedName("basicPrice")
    @Expose
    var basicPrice: String? = null

    @SerializedName("basicDiscountedPrice")
    @Expose
    var basicDiscountedPrice: String? = null

    @SerializedName("basicDescriptionText")
    @Expose
    var basicDescriptionText: String? = null

    @SerializedName("unlimitedPrice")
    @Expose
    var unlimitedPrice: String? = null

    @SerializedName("unlimitedDescriptionText")
    @Expose
    var unlimitedDescriptionText: String? = null

    @SerializedName("giftNoPlanText")
    @Expose
    var giftNoPlanText: String? = null

    @SerializedName("banners")
    @Expose
    var banners: List<CtBannerModel>? = null
}
