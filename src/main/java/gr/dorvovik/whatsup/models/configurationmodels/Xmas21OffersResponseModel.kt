/*
 * Response holding one box offer plus a list of offers, both null until set.
 */
package gr.dorvovik.whatsup.models.configurationmodels

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse

class Xmas21OffersResponseModel: BaseResponse() {
    var boxOffer: XmasOfferModel? = null
    var offers: ArrayList<XmasOfferModel>? = null
}
