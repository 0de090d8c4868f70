/*
 * Gson-mapped settings for a short onboarding: header and offer images, partner URLs, a video
 * address with a sound switch, benefit and how-it-works icon sets, and an enabled flag; all start
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ShortOnboardingConfig {
    @SerializedName("headerImage") private var headerImage: String? = null
    @SerializedName("offerImage") private var offerImage: String? = null
    /**
     * Holds one string value, not a list.
     */
    @SerializedName("topPartnersUrls") private var topPartnersUrls: String? = null
    @SerializedName("benefitTypes") private var benefitTypes: BenefitIcons? = null
    @SerializedName("learnMoreVideoUrl") private var learnMoreVideoUrl: String? = null
    @SerializedName("enableVideoSound") private var enableVideoSound: Boolean? = null
    @SerializedName("howItWorksSuggestions") private var howItWorksSuggestions: SuggestionIcons? = null
    @SerializedName("onboardingVideo") private var onboardingVideo: String? = null
    @SerializedName("enabled") private var enabled: Boolean? = null
}
