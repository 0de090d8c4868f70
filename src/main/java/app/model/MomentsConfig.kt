package app.model

import com.google.gson.annotations.SerializedName as JsonName

class MomentsConfig {
    @JsonName("sendChangedConsentsOnly") private var sendChangedConsentsOnly: Boolean? = null
    /**
     * The same key exists in DealsConfig, so the two copies are set independently.
     */
    @JsonName("fetchMerchantPinLength") private var fetchMerchantPinLength: Int? = null
    @JsonName("enableBoxSDK") private var enableBoxSDK: Boolean? = null
    @JsonName("enableSuperMarketsSDK") private var enableSuperMarketsSDK: Boolean? = null
    @JsonName("enableExternalOffers") private var enableExternalOffers: Boolean? = null
    @JsonName("newOfferDays") private var newOfferDays: Long? = null
    @JsonName("obritecProSpotsDealSubcategory") private var obritecProSpotsDealSubcategory: String? = null
    @JsonName("obritecProSpotsDeeplink") private var obritecProSpotsDeeplink: String? = null
    @JsonName("momentsPlatformId") private var momentsPlatformId: String? = null
    @JsonName("wallet") private var wallet: WalletConfig? = null
    /**
     * The JSON key is capitalised here, unlike the lower-case property name it fills.
     */
    @JsonName("MomentIconSettings") private var momentIconSettings: IconSet? = null
    @JsonName("inviteFriends") private var inviteFriends: SuggestionLink? = null
    @JsonName("shareOffer") private var shareOffer: LinkIcon? = null
    /**
     * Non-null with a false default, unlike the nullable flags around it.
     */
    @JsonName("showWalletWidgetOnTop") private var showWalletWidgetOnTop: Boolean = false
    @JsonName("defaultLocation") private var defaultLocation: GeoLocation? = null
    @JsonName("placeMoreToExploreBelowBestOffers") private var placeMoreToExploreBelowBestOffers: Boolean? = null
    @JsonName("enableMomentsProfilePin") private var enableMomentsProfilePin: Boolean? = null
    @JsonName("hnsDeeplink") private var hnsDeeplink: String? = null
    @JsonName("defaultCountryCode") private var defaultCountryCode: String? = null
    @JsonName("games") private var games: FeatureFlags? = null
    @JsonName("showEngagementCard") private var showEngagementCard: Boolean? = null
    @JsonName("deals") private var deals: DealsConfig? = null
    @JsonName("shortOnboarding") private var shortOnboarding: ShortOnboardingConfig? = null
    @JsonName("momentDetails") private var momentDetails: CardDisplaySettings? = null
    @JsonName("shareDeeplink") private var shareDeeplink: String? = null
    @JsonName("hideCheckBoxForUclGroupConsent") private var hideCheckBoxForUclGroupConsent: Boolean? = null
    @JsonName("enableFullTextDirectMarketing") private var enableFullTextDirectMarketing: Boolean? = null
    /**
     * The initialisers below run top to bottom and each copies the field above it, so every one
     * starts as false.
     */
    @JsonName("enable") private var enable:Boolean? = false
    /**
     * This reads enable at construction, before any parsed value is written, so it takes false,
     * not the parsed enable.
     */
    @JsonName("enableAddonEligibilityCheck") private var enableAddonEligibilityCheck:Boolean? = enable
    @JsonName("enableServiceAttachmentCheck") private var enableServiceAttachmentCheck:Boolean? = enableAddonEligibilityCheck
    @JsonName("enableCompactFlow") private var enableCompactFlow:Boolean? = enableServiceAttachmentCheck
    @JsonName("appNativeWallet") private var appNativeWallet:Boolean? = enableCompactFlow
    @JsonName("showLocationsAfterOfferUnlock") private var showLocationsAfterOfferUnlock:Boolean? = appNativeWallet
    @JsonName("includeAdventMoments") private var includeAdventMoments: Boolean? = showLocationsAfterOfferUnlock

}
