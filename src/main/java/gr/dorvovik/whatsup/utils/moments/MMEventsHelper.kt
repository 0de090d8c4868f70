/*
 * Turns app actions into analytics events and publishes them to the moments SDK as JSON. It also
 * forwards three campaign actions to ConfigEventLogger and AnalyticsTracker. Most public methods
 * pass a fixed event name and attribute map to logAnalyticsEvent. That method sends nothing when
 * context is null or mainOffers is not ACTIVE. logUserAttributesEvent and
 * logServicesAttributesEvent apply the same check themselves because they build their own models.
 * The only state is cidManager. Its rightGuid is read again on each event, so a changed GUID shows
 * up in the next event with no reset.
 */
package gr.dorvovik.whatsup.utils.moments

import android.content.Context
import android.util.Pair
import moments.bridge.MomentsSdkBridge
import com.huawei.hms.aaid.HmsInstanceId
import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.db.models.mmSdk.toJsonString
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.utils.MMModelsKmmHelper
import app.chat.util.sha256Hex
import app.model.ServiceStatus
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.ConfigEventLogger
import app.util3.RsaCipher

/**
 * A new MMSdkModelsHelper is built from cidManager for each event, so no extras model is cached
 * between calls.
 */
class MMEventsHelper(private var cidManager: DorvovikIdManager) {

    companion object {
        // Event Request Constants
        private const val UA_KEY_STR = "profile_status"
        private const val UA_VALUE = "validated"
        private const val SEGMENT_B2C = "B2C"
        /**
         * Prepended to the version string: A plus 4.57.2 gives A4.57.2.
         */
        private const val VERSION_PREFIX = "A"
        private const val USER_ATTRIBUTE = "USER_ATTRIBUTE"
        private const val ANDROID = "Android"
        private const val EVENT_ACTION = "EVENT_ACTION"
        private const val CHANNEL = "whatsup"

        // Top Up Transaction Constants
        private const val THIRD_PERSON = "third_person"
        /**
         * Used as a second key for the top-up method, so method and Flow always carry the same
         * value.
         */
        private const val FLOW = "Flow"
        private const val CARD = "Card"
        private const val PAYPAL = "PayPal"
    }

    /**
     * Shared path for most events. With a null context or inactive mainOffers, the event is
     * dropped and the caller gets no error. Otherwise the GUID, action, B2C segment, device extras
     * and optional attributes are serialised to one JSON string and published.
     */
    fun logAnalyticsEvent(
        context: Context?,
        eventAction: String,
        eventAttributesMap: Map<String, Any?>? = null
    ) {
        context?.let {
            if (AppConfigStore.getInstance().mainOffers == ServiceStatus.ACTIVE) {
                // A null rightGuid is sent as an empty string, so the event still goes out.
                val eventJsonString = MMModelsKmmHelper().getEventModelJsonString(
                    rightGuid = cidManager.rightGuid ?: "",
                    eventAction = eventAction,
                    eventSegment = SEGMENT_B2C,
                    extras = MMSdkModelsHelper(cidManager).getEventExtrasModel(context),
                    eventAttributesMap = eventAttributesMap
                )

                MomentsSdkBridge.instance.publishAnalyticsEvent(eventJsonString)
            }
        }
    }

    /**
     * Every attribute is a constant literal, so each app-open event carries the same map whatever
     * the device or user state.
     */
    fun logAnalyticsEventForAppOpen(context: Context?) {
        logAnalyticsEvent(
            context,
            "one_app_open",
            mapOf(
                "category" to "Onboarding",
                "color_theme" to "Dark Mode",
                "userType" to "returning",
                "fabExpData" to "{}"
            )
        )
    }

    fun logAnalyticsEventForTopUp(
        context: Context?,
        msisdn: String?,
        amount: Double?,
        isPaypal: Boolean,
        isThirdPerson: Boolean
    ) {
        // PayPal when isPaypal is true, otherwise Card.
        val topUpMethod = if (isPaypal) PAYPAL else CARD
        // The msisdn enters the map only through RsaCipher.encryptWithPublicKey, called once each
        // for label and msisdn. The nullable amount fills both price and value.
        logAnalyticsEvent(
            context,
            "ecommerce_purchase",
            mapOf(
                "category" to "Top Up",
                "recurring" to false,
                "label" to RsaCipher.encryptWithPublicKey(msisdn),
                "msisdn" to RsaCipher.encryptWithPublicKey(msisdn),
                "count" to 0,
                "price" to amount,
                "value" to amount,
                "currency" to "EUR",
                "method" to topUpMethod,
                FLOW to topUpMethod,
                THIRD_PERSON to isThirdPerson
            )
        )
    }

    fun logAnalyticsEventForPackageActivation(context: Context?, packageId: String?) {
    }

    /**
     * Same category, screen_name and channel as the click events; only action differs, set to
     * Screen.
     */
    fun logConsentScreenEvent(context: Context?) {
        logAnalyticsEvent(
            context,
            "Loyalty Program-Subscriber Profile-Screen",
            mapOf(
                "category" to "Loyalty Program",
                "screen_name" to "Subscriber Profile",
                "action" to "Screen",
                "channel" to CHANNEL
            )
        )
    }

    fun logConsentClickEvent(context: Context?, clickAction: MMEventConsentClickActionEnum) {
        // The when covers every enum constant, so a new constant will not compile until it gets a
        // label here.
        val actionString = when (clickAction) {
            MMEventConsentClickActionEnum.CONSENT_UNCHECK -> "Consent Uncheck"
            MMEventConsentClickActionEnum.SAVE_OPTIONS -> "Save Options"
            MMEventConsentClickActionEnum.TERMS_AND_CONDITIONS -> "Terms & Conditions"
            MMEventConsentClickActionEnum.PRIVACY_NOTICE -> "Privacy Notice"
            MMEventConsentClickActionEnum.GO_BACK_BUTTON -> "Go Back Button"
        }

        // The label becomes part of the event name: SAVE_OPTIONS gives Loyalty Program-Subscriber
        // Profile-Save Options.
        logAnalyticsEvent(
            context,
            "Loyalty Program-Subscriber Profile-$actionString",
            mapOf(
                "category" to "Loyalty Program",
                "screen_name" to "Subscriber Profile",
                "action" to "Button Clicked",
                "channel" to CHANNEL
            )
        )
    }

    /**
     * Attributes match a click event, but the event name is fixed rather than built from a label.
     */
    fun logConsentRevokedEvent(context: Context?) {
        logAnalyticsEvent(
            context,
            "Loyalty Program Consent Revoked",
            mapOf(
                "category" to "Loyalty Program",
                "screen_name" to "Subscriber Profile",
                "action" to "Button Clicked",
                "channel" to CHANNEL
            )
        )
    }

    /**
     * The attribute key and value travel in the ordinary attribute map here, not as the
     * uaKey/uaValue parameters that logUserAttributesEvent sets.
     */
    fun logConsentUserAttributeEvent(context: Context?) {
        logAnalyticsEvent(
            context,
            USER_ATTRIBUTE,
            mapOf(
                "UA_KEY" to "MM_Consents_Revoked",
                "UA_Value" to "True"
            )
        )
    }

    /**
     * Uses the same null-context and mainOffers check as logAnalyticsEvent. It builds the model
     * directly so it can set uaKey, uaValue and userId.
     */
    fun logUserAttributesEvent(context: Context?) {
        context?.let {
            if (AppConfigStore.getInstance().mainOffers == ServiceStatus.ACTIVE) {
                // The stored userId is preferred, with the HMS token from the application context
                // as fallback. The result is prefixed with 7, so abc becomes 7abc, and a null
                // value becomes 7null through string templating.
                val userId =
                    if (AppConfigStore.getInstance().userId != null) AppConfigStore.getInstance().userId else HmsInstanceId.getInstance(
                        DSQApplication.getAppContext()
                    ).token

                val eventJsonString = MMModelsKmmHelper().getEventModelJsonString(
                    rightGuid = cidManager.rightGuid ?: "",
                    eventAction = USER_ATTRIBUTE,
                    eventSegment = SEGMENT_B2C,
                    extras = MMSdkModelsHelper(cidManager).getEventExtrasModel(context),
                    uaKey = UA_KEY_STR,
                    uaValue = UA_VALUE,
                    eventAttributesMap = mapOf(
                        "App Version" to VERSION_PREFIX + "4.57.2",
                        "OS" to ANDROID
                    ),
                    userId = "7$userId"
                )
                MomentsSdkBridge.instance.publishAnalyticsEvent(eventJsonString)
            }
        }
    }

    fun logServicesAttributesEvent(context: Context?) {
        context?.let {
            if (AppConfigStore.getInstance().mainOffers == ServiceStatus.ACTIVE) {
                // The msisdn is sent twice: once as is, and once hashed with sha256Hex as userId.
                // The version string and OS name fill serviceName and serviceVersion.
                val serviceEventModel = MMModelsKmmHelper().getServiceEventModel(
                    msisdn = AppConfigStore.getInstance().msisdn,
                    userId = AppConfigStore.getInstance().msisdn.sha256Hex(),
                    rightGuid = cidManager.rightGuid ?: "",
                    extras = MMSdkModelsHelper(cidManager).getEventExtrasModel(context),
                    serviceName = VERSION_PREFIX + "4.57.2",
                    serviceVersion = ANDROID
                )
                // Here the model object is serialised with toJsonString before publishing, whereas
                // the other paths receive a ready JSON string from the helper.
                MomentsSdkBridge.instance.publishAnalyticsEvent(toJsonString(serviceEventModel))
            }

        }
    }

    /**
     * Only the String under EVENT_ACTION is read. A missing or non-String value, or any action
     * other than the three below, is ignored silently.
     */
    fun logEventsForSocialMediaCampaigns(bundle: HashMap<String, Any>) {
        val eventAction = bundle[EVENT_ACTION] as? String

        eventAction?.let {
            when (it) {
                "Loyalty Program Consent Accepted Clicked" -> {
                    logEventForOnboardingCompleted()
                }
                "Loyalty Program Save as favourite Clicked" -> {
                    logEventForSaveDeal(bundle)
                }
                "Loyalty Program Result Hearts Success" -> {
                    logEventForActivateDeal(bundle)
                }
            }
        }
    }

    /**
     * Sends one parameterless event to each of the two loggers.
     */
    private fun logEventForOnboardingCompleted() {
        ConfigEventLogger.logEvent(
            "mm_onboarding_completed",
            // Optional Key-Value params
        )

        AnalyticsTracker.logCustomEvent("fb_mobile_complete_registration", null)
    }

    /**
     * Fills two lists from the same bundle values. The ConfigEventLogger list keeps the bundle
     * keys, and the AnalyticsTracker list renames them to fb_content_id and fb_content_type.
     * Missing or non-String entries are left out of both lists, so an empty bundle still logs both
     * events, with no parameters.
     */
    private fun logEventForSaveDeal(bundle: HashMap<String, Any>) {
        val paramArrayFB = ArrayList<Pair<String, String>>()
        val paramArrayCONFIG = ArrayList<Pair<String, String>>()

        val campaignId: String? = bundle["ATTR_campaign_id_STR"] as? String
        val categoryId: String? = bundle["ATTR_Voucher_Category_STR"] as? String

        campaignId?.let {
            paramArrayFB.add(Pair("ATTR_campaign_id_STR", it))
            paramArrayCONFIG.add(Pair("fb_content_id", it))
        }

        categoryId?.let {
            paramArrayFB.add(Pair("ATTR_Voucher_Category_STR", it))
            paramArrayCONFIG.add(Pair("fb_content_type", it))
        }

        ConfigEventLogger.logEvent(
            "mm_deal_saved",
            *paramArrayFB.toTypedArray()
            // Optional Key-Value params
        )

        // The value argument is null, so this event carries only the renamed parameters.
        AnalyticsTracker.logCustomEvent("fb_mobile_add_to_cart", null,*paramArrayCONFIG.toTypedArray())
    }

    private fun logEventForActivateDeal(bundle: HashMap<String, Any>) {
        val paramArray = ArrayList<Pair<String, String>>()
        val paramArrayCONFIG = ArrayList<Pair<String, String>>()

        val campaignId: String? = bundle["ATTR_campaign_id_STR"] as? String
        val categoryId: String? = bundle["ATTR_Voucher_Category_STR"] as? String
        // Only a boxed Int passes this safe cast. A Long or Double under this key becomes null and
        // is dropped.
        val hearts: Int? = bundle["ATTR_magenta_hearts_burn_NUM"] as? Int

        campaignId?.let {
            paramArray.add(Pair("ATTR_campaign_id_STR", it))
            paramArrayCONFIG.add(Pair("fb_content_id", it))
        }

        categoryId?.let {
            paramArray.add(Pair("ATTR_Voucher_Category_STR", it))
            paramArrayCONFIG.add(Pair("fb_content_type", it))
        }

        // Hearts go into the ConfigEventLogger list as a string. AnalyticsTracker gets them as the
        // numeric value instead: 3 becomes 3.0, or null when absent.
        hearts?.let { paramArray.add(Pair("hearts", it.toString())) }

        ConfigEventLogger.logEvent(
            "mm_deal_activated",
            *paramArray.toTypedArray()
            // Optional Key-Value params
        )

        AnalyticsTracker.logCustomEvent("fb_mobile_spent_credits", hearts?.toDouble(),*paramArrayCONFIG.toTypedArray())
    }
}
