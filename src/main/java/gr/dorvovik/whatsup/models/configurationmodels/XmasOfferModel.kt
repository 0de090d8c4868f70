/*
 * Holds an offer's store package, type flags, details text, date state, start and end values as
 * Long, and a position, with every field nullable and starting null.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import gr.dorvovik.whatsup.models.storemodels.StorePackageModel

class XmasOfferModel {
    var offer: StorePackageModel? = null
    var isVoice: Boolean? = null
    var isData: Boolean? = null
    var isBox: Boolean? = null
    var bigGift: Boolean? = null
    var detailsKS: String? = null
    var state: XmasOfferDateStateEnum? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var position: Int? = null
}
