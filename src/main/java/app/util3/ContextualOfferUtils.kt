/*
 * Turns the contextual offers held in the app config snapshot into store package models, and looks
 * offers up by interaction point. getOffersForPoint picks one offer list from the snapshot for
 * each point, and findOfferByCode and getStorePackagesForBundle filter that list.
 * toKmmStorePackageModel fills in price, tag, description and duration. When the offer has no shop
 * description, it also builds bundles through createBundles, getBundleValue and createBundleModel.
 * requestInterest starts an interest call and logs an event only when both a session id and an
 * auth token are present, and the image helpers build URLs from a point or the screen density.
 */
package app.util3

import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Pair
import app.chat.util.formatNumericString
import app.chat.util.hasValue
import app.chat.util.isZeroString
import app.chat.util.normalizeNumber
import app.chat.util.parseIntegerLoose
import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import gr.dorvovik.whatsup.services.domainmodels.GetContextualGetInterestResponse
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse
import gr.dorvovik.whatsup.services.request.ContextualGetInterestRequest
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundleValueModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import java.util.ArrayList
import java.util.Locale
import util.StringUtils

object ContextualOfferUtils {

    /**
     * Replaces the bundle's values with a single entry flagged unlimited, so an unlimited bundle
     * carries one value with no amount.
     */
    private fun addUnlimitedValue(bundleModel: KmmPackageBundleModel) {
        val valuesList = ArrayList<KmmBundleValueModel>()
        val bundleValue = KmmBundleValueModel()
        bundleValue.isUnlimited = true
        valuesList.add(bundleValue)
        bundleModel.valuesList = valuesList.toRealmList()
    }

    /**
     * Both response callbacks are empty, so the answer is never used, and the event below is
     * logged as soon as the call is started, not when it returns.
     */
    fun requestInterest(offer: ContextualOfferModel, point: String?) {
        // A missing snapshot or session id becomes an empty string, which skips both the request
        // and the event.
        val sessionId = AppConfigStore.getInstance().getContextualOffersSnapshot()?.sessionId ?: ""
        if (!sessionId.isNullOrEmpty()) {
            val authToken: String = AppConfigStore.getInstance().getAuthToken().orEmpty()
            if (!TextUtils.isEmpty(authToken)) {
                val contextualGetInterestRequest = ContextualGetInterestRequest(
                    AppConfigStore.getInstance().getContextualOffersSnapshot().sessionId,
                    point,
                    offer
                )

                ApiServiceCalls.getContextualInterest2(contextualGetInterestRequest,
                    object : BaseResponseHandler<GetContextualGetInterestResponse>() {
                        override fun onResponse(t: GetContextualGetInterestResponse?) {
                        }

                        override fun onFailure(statusCode: ErrorMessageAndTitleModel?) {
                        }
                    })

                // Logged with the offer code (empty when null) and the point, under the same two
                // conditions as the request.
                ConfigEventLogger.logEvent(
                    "ccms_service",
                    Pair("itemId", offer.offerCode ?: ""),
                    Pair("ccms_action", "INTEREST"),
                    Pair("ccms_point", point)
                )
            }
        }
    }

    /**
     * Maps an upper-case type to a bundle with a display position, icon name, lower-case type and
     * list description. Position decides the order later, with data and SMS at 0 ahead of voice at
     * 1.
     */
    private fun createBundleModel(type: String, value: String?, isUnlimited: Boolean): KmmPackageBundleModel {
        val bundleModel = KmmPackageBundleModel().apply {
            // For an unknown type, the return inside apply leaves createBundleModel at once with a
            // blank model, so no unlimited value is added either.
            when (type) {
                "VOICE" -> {
                    position = 1
                    icon = "voice_bundle_icon"
                    this.type = "VOICE".lowercase()
                    storeListDescription = if (isUnlimited) {
                        DSQApplication.getInstance().getString(R.string.minutes)
                    } else {
                        // For example, a limited voice value "100" becomes "100 " followed by the
                        // minutes string, and a null value leaves the description null.
                        value?.let { "$it ${DSQApplication.getInstance().getString(R.string.minutes)}" }
                    }
                }

                "DATA" -> {
                    position = 0
                    icon = "data_bundle_icon"
                    this.type = "DATA".lowercase()
                    // Unlimited data shows only the unit, because the amount is carried by the
                    // unlimited value added below.
                    storeListDescription = if (isUnlimited) {
                        "GB"
                    } else {
                        value?.let { formatDataValue(it) }
                    }
                }

                "SMS" -> {
                    position = 0
                    icon = "sms_bundle_icon"
                    this.type = "SMS".lowercase()
                    // The description is the value followed by " SMS", so "20" reads "20 SMS".
                    storeListDescription = "$value SMS"
                }

                else -> return KmmPackageBundleModel() // Return an empty object if the type is unknown
            }
        }

        // Only voice and data can arrive here as unlimited, since the SMS path always passes
        // false.
        if (isUnlimited) {
            addUnlimitedValue(bundleModel)
        }

        return bundleModel
    }

    /**
     * Sets only the package id (empty when the code is null) and the contextual flag; every other
     * field keeps the model's defaults.
     */
    @JvmStatic
    fun toStorePackageModel(offer: ContextualOfferModel): StorePackageModel {
        val storePackageModel = StorePackageModel()
        storePackageModel.contextualPackage = true
        storePackageModel.packageId = offer.offerCode ?: ""
        return storePackageModel
    }

    /**
     * A null flag counts as limited; an unlimited offer skips the amount lookup and passes an
     * empty value.
     */
    private fun createDataBundle(contextualOffer: ContextualOfferModel): KmmPackageBundleModel {
        val isUnlimited = contextualOffer.unlimitedDataFlag ?: false
        val bundleValue = if (isUnlimited) {
            ""
        } else {
            getBundleValue(contextualOffer, "DATA")
        }
        return createBundleModel("DATA", bundleValue, isUnlimited)
    }

    private fun createSmsBundle(contextualOffer: ContextualOfferModel): KmmPackageBundleModel? {
        val bundleValue = getBundleValue(contextualOffer, "SMS")

        // The bundle is built only when the value parses to a positive integer, so "0" returns
        // null while "20" builds a bundle. toInt throws on text that is not an integer.
        if (bundleValue != null && bundleValue.hasValue() && bundleValue.isNotEmpty() && bundleValue.toInt() > 0) {
            return createBundleModel("SMS", bundleValue, false)
        } else {
            return null // Return null if SMS bundle shouldn't be created
        }
    }


    /**
     * Follows the same steps as createDataBundle, using the voice flag and the minutes value.
     */
    private fun createVoiceBundle(contextualOffer: ContextualOfferModel): KmmPackageBundleModel {
        val isUnlimited = contextualOffer.unlimitedVoiceFlag ?: false
        val bundleValue = if (isUnlimited) {
            ""
        } else {
            getBundleValue(contextualOffer, "VOICE")
        }
        return createBundleModel("VOICE", bundleValue, isUnlimited)
    }


    /**
     * Treats the value as megabytes. For example, 1536 divides to 1.5, is formatted with an
     * Italian comma that the replace turns into a dot, and is then passed through normalizeNumber
     * with " GB" added. 512 gives "512 MB", and text that does not parse counts as 0, giving "0
     * MB".
     */
    private fun formatDataValue(dataValue: String?): String {
        if (dataValue == null || dataValue.isEmpty()) {
            return ""
        }
        val value = dataValue.toDoubleOrNull() ?: 0.0
        return if (value >= 1024) {
            val gbValue = value / 1024
            "${String.format(Locale.ITALIAN, "%.1f", gbValue).replace(",", ".")
                .normalizeNumber()} GB"
        } else {
            "${value.toInt()} MB"
        }
    }

    /**
     * Uses the plural day string only when the count parses above 1, so "1" and unparsable text
     * get the singular. The original text, not the parsed number, is placed in front.
     */
    private fun formatDurationText(noOfRecurrence: String?): String {
        if (!noOfRecurrence.hasValue()) {
            return ""
        }
        var duration = 0
        noOfRecurrence?.let {
            duration = it.toIntOrNull() ?: 0
        }

        val stringResId = if (duration > 1) {
            R.string.contextual_duration_text_days
        } else {
            R.string.contextual_duration_text_day
        }
        return "$noOfRecurrence ${DSQApplication.getInstance().getString(stringResId)}"
    }

    @JvmStatic
    fun getDensityImageUrl(url: String): String {
        val densityDpi = DSQApplication.getInstance().resources.displayMetrics.densityDpi
        val suffix = when {
            densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> ".png"
            densityDpi <= DisplayMetrics.DENSITY_HIGH -> "@1,5x.png"
            densityDpi <= DisplayMetrics.DENSITY_XHIGH -> "@2x.png"
            else -> "@3x.png"
        }
        return url + suffix
    }

    @JvmStatic
    fun getImageUrl(originalUrl: String, point: String): String {
        val baseUrl = "https://cdn.example/images/contextual/"
        return when (point) {
            "WHATS_UP_CAROUSEL_IP" -> {
                baseUrl + originalUrl + "_carousel"
            }
            "WHATS_UP_SHOP_IP" -> {
                baseUrl + originalUrl + "_shop"
            }
            "WHATS_UP_EXCLUSIVES_IP" -> {
                baseUrl + originalUrl + "_exclusive_bg"
            }
            "WHATS_UP_BOTTOMSHEET_IP" -> {
                baseUrl + originalUrl + "_bottom"
            }
            "EXCLUSIVE_LOGO" -> {
                baseUrl + originalUrl + "_exclusive_logo"
            }
            "DETAILS" -> {
                baseUrl + originalUrl + "_details"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Each point selects one list from the current snapshot. A missing snapshot, a missing list or
     * an unknown or null point gives a new empty list.
     */
    fun getOffersForPoint(point: String?): ArrayList<ContextualOfferModel> {
        val contextualOffersData: GetContextualOffersResponse? = AppConfigStore.getInstance()?.getContextualOffersSnapshot()
        return when (point) {
            "WHATS_UP_CAROUSEL_IP" -> contextualOffersData?.bannerOfferList ?: arrayListOf()
            "WHATS_UP_SHOP_IP" -> contextualOffersData?.storeOfferList ?: arrayListOf()
            "WHATS_UP_EXCLUSIVES_IP" -> contextualOffersData?.exclusiveBannerOfferList ?: arrayListOf()
            "WHATS_UP_BALANCES_IP" -> contextualOffersData?.suggestionsOfferList ?: arrayListOf()
            "WHATS_UP_RECHARGE_IP" -> contextualOffersData?.rechargeOfferList ?: arrayListOf()
            "WHATS_UP_EXPERIENCES_IP" -> contextualOffersData?.experiencesOfferList ?: arrayListOf()
            "WHATS_UP_BOTTOMSHEET_IP" -> contextualOffersData?.bottomSheetOfferList ?: arrayListOf()
            else -> arrayListOf()
        }
    }

    @JvmStatic
    fun findOfferByCode(code: String?, point: String): ContextualOfferModel? {
        val offers = getOffersForPoint(point)
        // Returns the first offer whose code equals code. A null code matches only an offer whose
        // code is also null.
        return offers.takeIf { it.isNotEmpty() }?.find { it.offerCode == code }
    }

    @JvmStatic
    fun getStorePackagesForBundle(bundleModel: BundlesDataBaseModel): ArrayList<StorePackageModel> {
        val storePackages = ArrayList<StorePackageModel>()
        val offersData = getOffersForPoint("WHATS_UP_BALANCES_IP")
        offersData.forEach {
            if (bundleModel.type == "internet") {
                if (it.offerType1 == "DATA" || it.offerType2 == "DATA" || it.offerType3 == "DATA") {
                    storePackages.add(toStorePackageModel(it))
                }
            } else if (bundleModel.type == "voice") {
                if (it.offerType1 == "VOICE" || it.offerType2 == "VOICE" || it.offerType3 == "VOICE") {
                    storePackages.add(toStorePackageModel(it))
                }
            }
        }

        return storePackages
    }

    /**
     * Returns the value field for bundleType only when one of the offer's three type slots names
     * that type and the field hasValue; otherwise it returns null. For example, an offer typed
     * DATA with dataValue "1024" returns "1024" for DATA but null for VOICE.
     */
    private fun getBundleValue(contextualOffer: ContextualOfferModel, bundleType: String): String? {
        if (contextualOffer.offerType1 == "VOICE" || contextualOffer.offerType2 == "VOICE" || contextualOffer.offerType3 == "VOICE") {
            if (bundleType == "VOICE" && contextualOffer.minutesValue.hasValue()) {
                return contextualOffer.minutesValue ?: ""
            }
        }

        if (contextualOffer.offerType1 == "DATA" || contextualOffer.offerType2 == "DATA" || contextualOffer.offerType3 == "DATA") {
            if (bundleType == "DATA" && contextualOffer.dataValue.hasValue()) {
                return contextualOffer.dataValue ?: ""
            }
        }

        if (contextualOffer.offerType1 == "SMS" || contextualOffer.offerType2 == "SMS" || contextualOffer.offerType3 == "SMS") {
            if (bundleType == "SMS" && contextualOffer.smsValue.hasValue()) {
                return contextualOffer.smsValue ?: ""
            }
        }

        return null // Return null if no matching type found
    }

    /**
     * All three must hold: the plan check in AppHelper, a non-empty auth token, and the CCMS
     * switch in the config store.
     */
    fun canShowContextualOffers(): Boolean {
        return (AppHelper.isWhatsUpPlan() && StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()) && AppConfigStore.getInstance().isCcmsEnabled())
    }

    /**
     * Voice is added before data here; toKmmStorePackageModel later sorts by position, which moves
     * data (0) ahead of voice (1).
     */
    private fun createBundles(contextualOffer: ContextualOfferModel): ArrayList<KmmPackageBundleModel> {
        val bundles = ArrayList<KmmPackageBundleModel>()

        // Always add the voice bundle
        bundles.add(createVoiceBundle(contextualOffer))

        // Always add the data bundle
        bundles.add(createDataBundle(contextualOffer))

        // The SMS bundle is evaluated but not added to the list
        createSmsBundle(contextualOffer)

        return bundles
    }


    fun toKmmStorePackageModel(contextualOffer: ContextualOfferModel, interactionPoint: String): KmmStorePackageModel {
        val kmmStorePackageModel = KmmStorePackageModel()
        kmmStorePackageModel.packageId = contextualOffer.offerCode
        kmmStorePackageModel.contextualPackage = true
        kmmStorePackageModel.wuShopSections = contextualOffer.wuShopSections?.let {
            it.toRealmList()
        } ?: realmListOf()
        // Set price information if available
        if (contextualOffer.price.hasValue()) {
            // A zero price marks the package as free and shows the free text. Any other value is
            // stored as a double, and its formatted text is shown with the euro sign appended.
            if (contextualOffer.price != null && contextualOffer.price.isZeroString()) {
                kmmStorePackageModel.isFree = true
                kmmStorePackageModel.priceText = DSQApplication.getInstance().getString(R.string.free_text_caps)
            } else {
                kmmStorePackageModel.isFree = false
                kmmStorePackageModel.price = contextualOffer.price?.toDouble() ?: 0.0
                kmmStorePackageModel.priceText =
                    contextualOffer.price
                        ?.formatNumericString()
                        .plus(
                            DSQApplication.getInstance()
                                .getString(R.string.euro_sign)
                        )
            }
        }

        // A tag without a value is stored as null rather than as blank text.
        kmmStorePackageModel.tagText = if (contextualOffer.wuTag.hasValue()) contextualOffer.wuTag else null
        kmmStorePackageModel.tagBackgroundColor = "#460CA6"
        kmmStorePackageModel.tagTextColor = "#FFFFFF"

        kmmStorePackageModel.shortDescription =
            if (contextualOffer.wuShopDescription.hasValue()) contextualOffer.wuShopDescription else null
        // The title is copied as given, even when it is null or empty.
        kmmStorePackageModel.title = contextualOffer.wuDetailPageTitle

        // Set bundles if the short description is missing or has no value
        if (!contextualOffer.wuShopDescription.hasValue()) {
            // Bundles are built only when the description is missing or has no value; a description
            // with a value is shown on its own.
            val packageBundles = createBundles(contextualOffer)
            // When the description does have a value, bundles keep whatever the new model holds by
            // default.
            kmmStorePackageModel.bundles = packageBundles.toRealmList()
        }

        // Sort the bundles by position
        val bundlesList = kmmStorePackageModel.bundles
        // Lists with zero or one entry are left as they are. Longer lists are ordered by ascending
        // position.
        if (bundlesList.size > 1) {
            bundlesList.sortWith(
                Comparator { o1, o2 ->
                    compareValues(
                        o1.position,
                        o2.position
                    )
                }
            )
        }

        // Check if product occurrence and set duration text
        val isOccurrenceOne = contextualOffer.productOccurrence?.parseIntegerLoose() == 1
        // Duration text is set only when productOccurrence parses to exactly 1. For example,
        // occurrence "1" with noOfRecurrence "7" gives "7 " followed by the plural day string,
        // while any other occurrence gives null.
        kmmStorePackageModel.durationText = if (isOccurrenceOne) {
            formatDurationText(contextualOffer.noOfRecurrence)
        } else {
            null
        }

        return kmmStorePackageModel
    }
}
