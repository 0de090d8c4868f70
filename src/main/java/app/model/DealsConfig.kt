package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field starts null, so an absent key leaves null rather than a zero or false.
 */
class DealsConfig {
    @JsonName("merchantPinRegex") private var merchantPinRegex: String? = null
    @JsonName("hideWhereToUseSection") private var hideWhereToUseSection: Boolean? = null
    @JsonName("hideOutOfStockDeals") private var hideOutOfStockDeals: Boolean? = null
    @JsonName("enableDirectAddonActivation") private var enableDirectAddonActivation: Boolean? = null
    @JsonName("fetchMerchantPinLength") private var fetchMerchantPinLength: Int? = null
    @JsonName("relatedOffersSize") private var relatedOffersSize: Int? = null
}
