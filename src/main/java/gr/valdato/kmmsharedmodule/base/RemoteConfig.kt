/*
 * Declares remotely supplied settings: tracking and sampling switches, experiment and experience
 * ids, region and locale values, promotion texts, and look-ups for offers, offer URLs and
 * templates.
 */
package gr.valdato.kmmsharedmodule.base

interface RemoteConfig {
    val isEnabledForUser: Boolean
    val isTrackingEnabled: Boolean
    val sampleRate: Double

    val isExperimentEnabled: Boolean
    val experimentKey: String?
    val experienceIds: List<String?>?

    val userSegment: String?
    val region: String
    val locale: String
    val defaultLanguage: String
    val countryCode: String

    val isPromotionActive: Boolean
    val promotionTitle: String
    val bannerText: String

    fun isExperienceActive(experienceId: Int?): Boolean
    fun getOfferForInteraction(interactionPoint: String): String?
    fun getOfferUrl(
        offerCode: String?,
        interactionPoint: String?
    ): String

    fun getTemplate(
        type: String,
        category: String
    ): String?
}
