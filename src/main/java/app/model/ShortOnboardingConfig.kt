package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields are private and start null, so values can only be set by a reader that writes private
 * fields by name.
 */
class ShortOnboardingConfig {
    @JsonName("headerImage") private var headerImage: String? = null
    @JsonName("offerImage") private var offerImage: String? = null
    @JsonName("topPartnersUrls") private var topPartnersUrls: String? = null
    @JsonName("benefitTypes") private var benefitTypes: BenefitIcons? = null
    @JsonName("learnMoreVideoUrl") private var learnMoreVideoUrl: String? = null
    @JsonName("enableVideoSound") private var enableVideoSound: Boolean? = null
    @JsonName("howItWorksSuggestions") private var howItWorksSuggestions: SuggestionIcons? = null
    @JsonName("onboardingVideo") private var onboardingVideo: String? = null
    @JsonName("enabled") private var enabled: Boolean? = null
}
