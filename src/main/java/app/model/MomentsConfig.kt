/*
 * Gson-mapped feature configuration for moments: on/off flags, deeplinks, sizes and day counts,
 * plus nested sections for wallet, deals, onboarding, icons, games and a default location. Gson
 * builds it through the no-argument constructor, so every initializer runs first and JSON then
 * overwrites only the keys it contains. Most fields start null, meaning not configured, while the
 * boolean chain at the end starts false.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MomentsConfig {
    @SerializedName("sendChangedConsentsOnly") private var sendChangedConsentsOnly: Boolean? = null
    @SerializedName("fetchMerchantPinLength") private var fetchMerchantPinLength: Int? = null
    @SerializedName("enableBoxSDK") private var enableBoxSDK: Boolean? = null
    @SerializedName("enableSuperMarketsSDK") private var enableSuperMarketsSDK: Boolean? = null
    @SerializedName("enableExternalOffers") private var enableExternalOffers: Boolean? = null
    @SerializedName("newOfferDays") private var newOfferDays: Long? = null
    @SerializedName("obritecProSpotsDealSubcategory") private var obritecProSpotsDealSubcategory: String? = null
    @SerializedName("obritecProSpotsDeeplink") private var obritecProSpotsDeeplink: String? = null
    @SerializedName("momentsPlatformId") private var momentsPlatformId: String? = null
    @SerializedName("wallet") private var wallet: WalletConfig? = null
    /**
     * The JSON key starts with a capital M, unlike the property, and must match that case exactly.
     */
    @SerializedName("MomentIconSettings") private var momentIconSettings: IconSet? = null
    @SerializedName("inviteFriends") private var inviteFriends: SuggestionLink? = null
    @SerializedName("shareOffer") private var shareOffer: LinkIcon? = null
    /**
     * The only non-null Boolean here: when the key is absent it keeps false, and its type cannot
     * hold null.
     */
    @SerializedName("showWalletWidgetOnTop") private var showWalletWidgetOnTop: Boolean = false
    @SerializedName("defaultLocation") private var defaultLocation: GeoLocation? = null
    @SerializedName("placeMoreToExploreBelowBestOffers") private var placeMoreToExploreBelowBestOffers: Boolean? = null
    @SerializedName("enableMomentsProfilePin") private var enableMomentsProfilePin: Boolean? = null
    @SerializedName("hnsDeeplink") private var hnsDeeplink: String? = null
    @SerializedName("defaultCountryCode") private var defaultCountryCode: String? = null
    @SerializedName("games") private var games: FeatureFlags? = null
    @SerializedName("showEngagementCard") private var showEngagementCard: Boolean? = null
    @SerializedName("deals") private var deals: DealsConfig? = null
    @SerializedName("shortOnboarding") private var shortOnboarding: ShortOnboardingConfig? = null
    @SerializedName("momentDetails") private var momentDetails: CardDisplaySettings? = null
    @SerializedName("shareDeeplink") private var shareDeeplink: String? = null
    @SerializedName("hideCheckBoxForUclGroupConsent") private var hideCheckBoxForUclGroupConsent: Boolean? = null
    @SerializedName("enableFullTextDirectMarketing") private var enableFullTextDirectMarketing: Boolean? = null
    /**
     * enable starts false, and each of the next six flags copies the one above it while the object
     * is built, so all seven start false. The copy happens once, before Gson reads any JSON: given
     * {"enable": true}, only enable becomes true and the other six stay false unless their own
     * keys are present.
     */
    @SerializedName("enable") private var enable:Boolean? = false
    @SerializedName("enableAddonEligibilityCheck") private var enableAddonEligibilityCheck:Boolean? = enable
    @SerializedName("enableServiceAttachmentCheck") private var enableServiceAttachmentCheck:Boolean? = enableAddonEligibilityCheck
    @SerializedName("enableCompactFlow") private var enableCompactFlow:Boolean? = enableServiceAttachmentCheck
    @SerializedName("appNativeWallet") private var appNativeWallet:Boolean? = enableCompactFlow
    @SerializedName("showLocationsAfterOfferUnlock") private var showLocationsAfterOfferUnlock:Boolean? = appNativeWallet
    @SerializedName("includeAdventMoments") private var includeAdventMoments: Boolean? = showLocationsAfterOfferUnlock

}
