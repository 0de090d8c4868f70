/*
 * Holds engagement settings as mutable, mostly nullable properties: feature flags, deeplinks, text
 * and numeric values, and nested configuration objects. Gson annotations map JSON keys to these
 * properties. Because the class has a no-argument constructor, a key absent from the input keeps
 * the initial value given below.
 */
package gr.dorvovik.whatsup.moments.models

import com.google.gson.annotations.SerializedName
import app.model.GeoLocation
import app.model.CardDisplaySettings
import app.model.DealsConfig
import app.model.FeatureFlags
import app.model.ShortOnboardingConfig

class MMEngagementSettingsModel {
    /**
     * Some flags start at false and others at null, so code reading them must handle null as well
     * as false.
     */
    var enable: Boolean? = false
    var enableAddonEligibilityCheck: Boolean? = false
    var enableServiceAttachmentCheck: Boolean? = false
    var enableCompactFlow: Boolean? = false
    var momentsPlatformId: String? = null
    var hnsDeeplink: String? = null
    var shareDeeplink: String? = null
    var enableMomentsProfilePin: Boolean? = null
    var enableExternalOffers: Boolean? = null
    var fetchMerchantPinLength: Int? = null
    var enableFullTextDirectMarketing: Boolean? = null
    var enableBoxSDK: Boolean? = null
    var enableSuperMarketsSDK: Boolean? = null
    var includeAdventMoments: Boolean? = false
    var momentDetails: CardDisplaySettings? = null
    var defaultCountryCode: String? = null
    var inviteFriends: MMInviteFriendSettingsModel? = null
    var shareOffer: MMShareOfferModel? = null
    /**
     * Gson binds this property to the JSON key MomentIconSettings rather than icon.
     */
    @SerializedName("MomentIconSettings")
    var icon: MMIconSettingsModel? = null
    var shortOnboarding: ShortOnboardingConfig? = null
    var hideCheckBoxForUclGroupConsent: Boolean? = null
    var games: FeatureFlags? = null
    var deals: DealsConfig? = null
    var sendChangedConsentsOnly: Boolean? = null
    var wallet: MMWalletSettingsModel? = null
    /**
     * This is the only non-nullable property, so it always holds a value.
     */
    var showWalletWidgetOnTop: Boolean = false
    var defaultLocation: GeoLocation? = null
    var placeMoreToExploreBelowBestOffers: Boolean? = null
    var showEngagementCard: Boolean? = null
    var showLocationsAfterOfferUnlock: Boolean? = false
}
