/*
 * Response model for a contextual-offers call: a session identifier plus separate lists of
 * ContextualOfferModel for each placement. Every list starts empty, so reading an unfilled list
 * yields no offers rather than null.
 */
package gr.dorvovik.whatsup.services.domainmodels

class GetContextualOffersResponse : BaseResponse() {
    var sessionId: String? = null
    var suggestionsOfferList = arrayListOf<ContextualOfferModel>()
    var storeOfferList = arrayListOf<ContextualOfferModel>()
    var bannerOfferList = arrayListOf<ContextualOfferModel>()
    var experiencesOfferList = arrayListOf<ContextualOfferModel>()
    var exclusiveBannerOfferList = arrayListOf<ContextualOfferModel>()
    var rechargeOfferList = arrayListOf<ContextualOfferModel>()
    var bottomSheetOfferList = arrayListOf<ContextualOfferModel>()
    var mmOfferList = arrayListOf<ContextualOfferModel>()

}
