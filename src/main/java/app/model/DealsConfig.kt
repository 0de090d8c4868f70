/*
 * Gson-mapped settings for deals: a merchant PIN pattern and fetch length, section and
 * out-of-stock visibility, direct add-on activation and a related-offer count; each field starts
 * null until JSON sets it.
 */
package app.model

import com.google.gson.annotations.SerializedName

class DealsConfig {
    @SerializedName("merchantPinRegex") private var merchantPinRegex: String? = null
    @SerializedName("hideWhereToUseSection") private var hideWhereToUseSection: Boolean? = null
    @SerializedName("hideOutOfStockDeals") private var hideOutOfStockDeals: Boolean? = null
    @SerializedName("enableDirectAddonActivation") private var enableDirectAddonActivation: Boolean? = null
    @SerializedName("fetchMerchantPinLength") private var fetchMerchantPinLength: Int? = null
    @SerializedName("relatedOffersSize") private var relatedOffersSize: Int? = null
}
