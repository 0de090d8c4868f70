/*
 * Holds the decodable settings of a DIY store screen: texts, an offer icon, categories and FAQs.
 * Every field defaults to null, so kotlinx.serialization treats it as optional and leaves it null
 * when its key is missing.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import kotlinx.serialization.Serializable

@Serializable
class DiyConfigurationModel {
    var extraOfferIcon: String? = null
    var extraOfferText: String? = null
    var faqText: String? = null
    var initialStateFooterText: String? = null
    var initialStateFooterTvText: String? = null
    var successText: String? = null
    var successTvText: String? = null
    var categories: ArrayList<DiyConfigurationCategoryModel>? = null
    var faqs: ArrayList<KmmFaqModel>? = null
}
