/*
 * Turns a contextual offer model into display pieces: voice, data and SMS bundle cards, action
 * buttons, recurrence and end-date texts, and a balance-based footer state. getBundles calls the
 * three create*Bundle helpers. Each reads its amount through getOfferValue, builds the bundle in
 * createBundle and fills one value entry through fillBundleValues. Card position and category come
 * from matching the bundle type against offerType1 to offerType3. Balance checks read region and
 * sampleRate from AnalyticsCommunicationHolder's interface and compare them with the offer price,
 * after turning decimal commas into dots. Fixed texts are Greek when ModuleEnvironment's session
 * id equals "GR", otherwise English.
 */
package gr.valdato.kmmsharedmodule.utils

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.db.models.store.KmmBundleValueModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageBundleModel
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel
import gr.valdato.kmmsharedmodule.logic.ccms.details.KmmContextualOfferButtonModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import io.realm.kotlin.ext.toRealmList

/**
 * Holds no state; every result is computed from the offer passed in and the two communication
 * interfaces read at call time.
 */
object ContextualOfferHelper {

    /**
     * Replaces bundleModel.valuesList with a list of exactly one value entry. It must run after
     * createBundle has set type and storeListDescription, because it reads both. The when compares
     * against lowercase names, matching the lowercased type createBundle stores. An unknown type
     * still gets position, icon, template text and isUnlimited, but no value or unit.
     */
    private fun fillBundleValues(
        bundleModel: KmmPackageBundleModel,
        isBundleUnlimited: Boolean,
        bundleValue: String?,
        contextualOffer: KmmContextualOfferModel?
    ) {
        val allValues = ArrayList<KmmBundleValueModel>()
        val valueModel = KmmBundleValueModel()
        val isGreek = ModuleEnvironment.communicationInterface?.getSessionId() == "GR"
        // The stored type is lowercase, so it is uppercased here to match offerType fields, e.g.
        // "voice" becomes "VOICE".
        valueModel.cardPosition = getOfferCardPosition(bundleModel.type?.uppercase(), contextualOffer)

        // icon name copied from the bundle
        valueModel.icon = bundleModel.icon

        // second description from the template for the bundle type and its offer category
        valueModel.detailsSecondDescription = AnalyticsCommunicationHolder.communicationInterface?.getTemplate(bundleModel.type?.lowercase().orEmpty(), getOfferCategoryForType(bundleModel.type?.lowercase(),contextualOffer).orEmpty())

        when (bundleModel.type) {
            "DATA".lowercase() -> {
                // Reads back the text formatDataValue produced; the pair's first item becomes the
                // value and the second the unit, and a null pair leaves both unset.
                val pair = bundleModel.storeListDescription.parseFileSize()
                if (isBundleUnlimited) {
                    // Unlimited data shows an empty value with a "GB" unit label.
                    valueModel.value = ""
                    valueModel.storeDescription = "GB"
                    valueModel.detailsValueDescription = "GB"
                } else pair?.apply {
                    val value = this.first
                    val unit = this.second
                    valueModel.value = value
                    valueModel.storeDescription = unit
                    valueModel.detailsValueDescription = unit
                }
            }
            "VOICE".lowercase() -> {
                valueModel.value = bundleValue
                if (isGreek) {
                    valueModel.storeDescription = "ΛΕΠΤΑ"
                    valueModel.detailsValueDescription = "ΛΕΠΤΑ"
                } else {
                    valueModel.storeDescription = "MINUTES"
                    valueModel.detailsValueDescription = "MINUTES"
                }
            }
            "SMS".lowercase() -> {
                valueModel.value = bundleValue
                valueModel.storeDescription = "SMS"
                valueModel.detailsValueDescription = "SMS"
            }
        }
        valueModel.isUnlimited = isBundleUnlimited
        allValues.add(valueModel)
        // Converted because valuesList holds a Realm list rather than an ArrayList.
        bundleModel.valuesList = allValues.toRealmList()
    }

    /**
     * True only when region is present, the price is neither empty nor rejected by
     * isNotNoneNotEmpty, and balance plus the lowerInterval read from sampleRate (0.0 when null)
     * reaches the price. Example: region "4,50" gives 4.5, sampleRate 1.0 and price "5,00" gives
     * 5.0, so 5.5 >= 5.0 returns true.
     */
    private fun canBoostBalance(offer: KmmContextualOfferModel?): Boolean {
        return if(AnalyticsCommunicationHolder.communicationInterface?.region == null) {
            false
        }else {
            val currentBalance: String =
                AnalyticsCommunicationHolder.communicationInterface?.region?.run {
                    this.replace(",", ".")
                } ?: "0.0"
            if(offer?.price.isNullOrEmpty() || !offer?.price.isNotNoneNotEmpty()) {
                false
            }else {
                val lowerInterval: Double =
                    AnalyticsCommunicationHolder.communicationInterface?.sampleRate ?: 0.0
                val offerAmount: Double = offer?.price?.replace(",", ".")?.toDouble() ?: 0.0
                if (currentBalance.toDouble() + lowerInterval >= offerAmount) {
                    true
                }else {
                    false
                }
            }
        }
    }

    /**
     * Expects the uppercase type names; any other type returns an empty bundle. Position, icon,
     * lowercased type and storeListDescription are set before fillBundleValues runs, since it
     * reads them.
     */
    private fun createBundle(type: String, value: String?, isUnlimited: Boolean, contextualOffer: KmmContextualOfferModel?):
            KmmPackageBundleModel {
        val bundle = KmmPackageBundleModel()
        val unit = if(ModuleEnvironment.communicationInterface?.getSessionId() == "GR") {
            "ΛΕΠΤΑ"
        } else {
            "MINUTES"
        }
        when (type) {
            "VOICE" -> {
                bundle.position = getOfferCardPosition(
                    "VOICE",
                    contextualOffer
                )
                bundle.icon = "voice_bundle_icon"
                bundle.type = "VOICE".lowercase()
                // Unlimited voice shows only the unit; a limited amount gives e.g. "300 MINUTES";
                // a null value leaves the description null.
                bundle.storeListDescription = if(isUnlimited) unit else {
                    if(value == null) null else "$value $unit"
                }
                fillBundleValues(bundle, isUnlimited, value, contextualOffer)
                return bundle
            }
            "DATA" -> {
                bundle.position = getOfferCardPosition(
                    "DATA",
                    contextualOffer
                )
                bundle.icon = "data_bundle_icon"
                bundle.type = "DATA".lowercase()
                // A limited amount goes through formatDataValue, so "2048" is rendered in GB and
                // "500" as "500 MB".
                bundle.storeListDescription = if(isUnlimited) "GB" else {
                    if(value == null) null else formatDataValue(value)
                }
                fillBundleValues(bundle, isUnlimited, value, contextualOffer)
                return bundle
            }
            "SMS" -> {
                bundle.position = getOfferCardPosition(
                    "SMS",
                    contextualOffer
                )
                bundle.icon = "sms_bundle_icon"
                bundle.type = "SMS".lowercase()
                // SMS has no unlimited form; isUnlimited is only forwarded to fillBundleValues.
                bundle.storeListDescription = "$value SMS"
                fillBundleValues(bundle, isUnlimited, value, contextualOffer)
                return bundle
            }
            else -> return KmmPackageBundleModel()
        }
    }

    /**
     * The type string picks the role: Inform buttons are never disabled, Reject follows
     * forceDisableReject, and Accept follows isDisabled. Any other type returns a button with none
     * of these fields set here. The price only affects Accept.
     */
    private fun createButtonModel(text: String?, price: String?, type: String?, informType: String?, informUrl: String?,
                                  isDisabled: Boolean, forceDisableReject: Boolean): KmmContextualOfferButtonModel {
        val buttonModel = KmmContextualOfferButtonModel().apply {
            when(type) {
                "Inform" -> {
                    designType = "PRIMARY"
                    action = getInformOfferType(
                        informType,
                        informUrl
                    )
                    this.text = text
                    url = informUrl
                    this.isDisabled = false
                }
                "Reject" -> {
                    designType = "SECONDARY_ON_BLACK"
                    action = "REJECT"
                    this.text = text
                    this.isDisabled = forceDisableReject
                }
                "Accept" -> {
                    designType = "PRIMARY"
                    action = "ACCEPT"
                    // [FORCE] to change text if price is not none for activation string
                    this.text = if(price.isNotNoneNotEmpty()) {
                        buildActivationText(price)
                    } else text
                    this.isDisabled = isDisabled
                }
            }
        }
        return buttonModel
    }

    private fun buildActivationText(price: String?) : String {
        // [INFO] returning localized strings to show if the price is ZERO -> Activation is FREE
        val isGreek = ModuleEnvironment.communicationInterface?.getSessionId() == "GR"
        // A zero price gives the free-activation text; any other price is shown through
        // formatPrice followed by the euro sign.
        return if(price?.isZero() == true) {
            if (isGreek) {
                "Ενεργοποίηση ΔΩΡΕΑΝ"
            } else "FREE Activation"
        }else  {
            if(isGreek) {
                "Ενεργοποίηση με ${price?.formatPrice()}€"
            } else "Activation for ${price?.formatPrice()}€"
        }
    }

    /**
     * Unlimited data skips getOfferValue and uses an empty value. Because && binds tighter than
     * ||, the test reads as non-null and (positive integer value or unlimited). A null result
     * makes getBundles leave the data card out.
     */
    private fun createDataBundle(contextualOffer: KmmContextualOfferModel?): KmmPackageBundleModel? {
        val isUnlimited = contextualOffer?.unlimitedDataFlag ?: false
        val value = if(isUnlimited) "" else getOfferValue(contextualOffer, "DATA")
        return if(value != null && (value.isNotNoneNotEmpty() && value.isNotEmpty() && value.toInt() > 0 || isUnlimited)) {
            createBundle(
                "DATA",
                value,
                isUnlimited, contextualOffer)
        } else null
    }

    /**
     * SMS has no unlimited flag, so only a positive integer amount produces a bundle.
     */
    private fun createSmsBundle(contextualOffer: KmmContextualOfferModel?): KmmPackageBundleModel? {
        val value = getOfferValue(contextualOffer, "SMS")
        return if(value != null && value.isNotNoneNotEmpty() && value.isNotEmpty() && value.toInt() > 0) {
            createBundle("SMS", value, false, contextualOffer)
        } else null
    }

    /**
     * Same rule as the data bundle, driven by unlimitedVoiceFlag and minutesValue.
     */
    private fun createVoiceBundle(contextualOffer: KmmContextualOfferModel?): KmmPackageBundleModel? {
        val isUnlimited = contextualOffer?.unlimitedVoiceFlag ?: false
        val value = if(isUnlimited) "" else getOfferValue(contextualOffer, "VOICE")
        return if(value != null && (value.isNotNoneNotEmpty() && value.isNotEmpty() && value.toInt() > 0 || isUnlimited)) {
            createBundle(
                "VOICE",
                value,
                isUnlimited, contextualOffer)
        } else null
    }

    /**
     * Treats the input as megabytes. From 1024 up, it divides by 1024 and rounds to one decimal
     * with Math.rint, which rounds halves to even. Example: "1536" gives 1.5 and "1.5 GB"; "1280"
     * gives 12.5 tenths, rounded to 12, so "1.2 GB". Text that does not parse as a number becomes
     * 0.0 and takes the MB branch.
     */
    private fun formatDataValue(dataValue: String?):String {
        if(dataValue.isNullOrEmpty()){
            return ""
        }else {
            var dataNumericValue = dataValue.toDoubleOrNull() ?: 0.0
            return if (dataNumericValue >= 1024.0) {
                dataNumericValue /= 1024.0
                dataNumericValue = (Math.rint(dataNumericValue * 10) / 10)
                (dataNumericValue.toString().trimZeroDecimals()) + " GB"
            } else {
                dataValue.toInt().toString() + " MB"
            }
        }
    }

    /**
     * Empty or "none" input gives an empty string. A count above 1 uses the plural, so "3" gives
     * "3 Days" and "1" gives "1 Day". Non-numeric text counts as 0 and stays singular.
     */
    private fun formatRecurrence(noOfRecurrence: String?): String {
        return if(!noOfRecurrence.isNotNoneNotEmpty()) {
            ""
        } else{
            val isGreek = ModuleEnvironment.communicationInterface?.getSessionId() == "GR"
            val text = if(isGreek) "Ημέρα" else "Day"
            if(noOfRecurrence?.toIntOrNull() ?: 0 > 1) {
                "$noOfRecurrence ${if(isGreek) "Ημέρες" else "Days"}"
            } else "$noOfRecurrence $text"
        }
    }

    private fun formatEndDate(responseDate: String?) : String {
        // Expects a date and time joined by "+", as in "yyyy-MM-dd+HH:mm". Replacing "+" with "T"
        // and appending ":00Z" makes an ISO instant read as UTC. Any other shape makes
        // Instant.parse throw.
        val apiFormatter = Instant.parse(responseDate?.replace("+", "T")+":00Z")
        val instant = apiFormatter.toLocalDateTime(
            TimeZone.currentSystemDefault()
        )

        // Keeps only the local calendar day in the system time zone and pins the time to 23:59, so
        // the text always reads "dd/MM/yyyy, 23:59".
        val endDate = LocalDateTime(
            year = instant.year,
            monthNumber = instant.monthNumber,
            dayOfMonth = instant.dayOfMonth,
            hour = 23,
            minute = 59
        )
        var condensedBuilder = ""
        condensedBuilder += endDate.dayOfMonth.toString().padStart(2,'0') +"/"+endDate.monthNumber.toString().padStart(2,'0')+"/"+endDate.year
        condensedBuilder += ", "+endDate.hour.toString().padStart(2,'0')+":"+endDate.minute.toString().padStart(2,'0')
        return condensedBuilder
    }

    /**
     * A usable url is required for every link kind, and the type compare ignores case. A missing
     * or "none" url, or an unknown type, falls back to "INFORM".
     */
    private fun getInformOfferType(type: String?, url: String?): String {
        return when {
            // 1. External
            url.isNotNoneNotEmpty() && type.equals("external", ignoreCase = true) -> {
                "EXTERNAL_URL"
            }
            // 2. Deeplink
            url.isNotNoneNotEmpty() && type.equals("deeplink", ignoreCase = true) -> {
                "DEEPLINK"
            }
            // 3. Internal Web
            url.isNotNoneNotEmpty() && type.equals("internal", ignoreCase = true) -> {
                "INTERNAL_URL"
            }
            else -> {
                "INFORM"
            }
        }
    }

    /**
     * The first matching slot wins. No match returns 0, the same as slot 1. The compare is exact,
     * so callers pass uppercase types.
     */
    private fun getOfferCardPosition(type: String?, contextualOffer: KmmContextualOfferModel?): Int {
        if (contextualOffer?.offerType1 == type) {
            return 0
        }
        if (contextualOffer?.offerType2 == type) {
            return 1
        }
        if (contextualOffer?.offerType3 == type) {
            return 2
        }
        return 0
    }

    /**
     * Both sides are compared in lowercase: type "data" with offerType2 "DATA" returns
     * offerCategory2. Null when no slot matches, which fillBundleValues turns into an empty
     * category for getTemplate.
     */
    private fun getOfferCategoryForType(type: String?, offer: KmmContextualOfferModel?): String? {
        return if (type == offer?.offerType1?.lowercase()) {
            offer?.offerCategory1
        } else if(type == offer?.offerType2?.lowercase()) {
            offer?.offerCategory2
        } else if(type == offer?.offerType3?.lowercase()) {
            offer?.offerCategory3
        } else {
            null
        }
    }

    /**
     * Returns the amount field for the requested type only when that type sits in one of the three
     * offer slots and the field passes isNotNoneNotEmpty; otherwise null.
     */
    private fun getOfferValue(contextualOffer: KmmContextualOfferModel?, type: String): String? {
        if ((contextualOffer?.offerType1 == "VOICE" || contextualOffer?.offerType2 == "VOICE" || contextualOffer?.offerType3 == "VOICE")
            && type == "VOICE"
            && contextualOffer?.minutesValue.isNotNoneNotEmpty()
        ) {
            return contextualOffer?.minutesValue ?: ""
        }
        if ((contextualOffer?.offerType1 == "DATA" || contextualOffer?.offerType2 == "DATA" || contextualOffer?.offerType3 == "DATA")
            && type == "DATA"
            && contextualOffer?.dataValue.isNotNoneNotEmpty()
        ) {
            return contextualOffer?.dataValue ?: ""
        }
        if ((contextualOffer?.offerType1 == "SMS" || contextualOffer?.offerType2 == "SMS" || contextualOffer?.offerType3 == "SMS")
            && type == "SMS"
            && contextualOffer?.smsValue.isNotNoneNotEmpty()
        ) {
            return contextualOffer?.smsValue ?: ""
        }
        return null
    }

    fun getRecurrenceText(offer: KmmContextualOfferModel?): String? {
        // [RULE] parse productOccurrence if 1 then show text
        val productOccurrence = offer?.productOccurrence
        // Any productOccurrence other than one that parses to 1, including null, yields no
        // recurrence text.
        val isOne = productOccurrence != null && productOccurrence.parseIntOrNull() == 1

        return if(isOne) {
            // [LOGIC] if productOccurrence is one show the recurrence text
            formatRecurrence(offer?.noOfRecurrence)
        } else null
    }

    fun getEndDateText(offer: KmmContextualOfferModel?): String? {
        // The smart cast on offer holds because the flag check succeeded only for a non-null
        // offer.
        return if (offer?.wuDisplayEndDateFlag == true && offer?.optinEndDate.isNotNoneNotEmpty()) {
            formatEndDate(offer.optinEndDate)
        } else null
    }

    fun createButton1(offer: KmmContextualOfferModel?, isDisabled: Boolean = false, forceDisableReject: Boolean = false): KmmContextualOfferButtonModel? {
        // Needs both a usable button 1 text and a display flag of true; otherwise no button.
        // Inform type and url are shared with button 2.
        return if (offer?.wuButton1Text.isNotNoneNotEmpty() && offer?.wuButton1DisplayFlag == true) {
            createButtonModel(
                offer.wuButton1Text,
                offer.price,
                offer.wuButton1Type,
                offer.wuInformButtonTapOverType,
                offer.wuInformButtonTapOverUrl,
                isDisabled,
                forceDisableReject
            )
        } else null
    }

    // [INFO] NotEnoughBalance if the offer needs a balance boost or renew, else Normal
    fun getFooterState(offer: KmmContextualOfferModel?): KmmFooterState {
        // Called with the default eligibleForBalanceBoost of false, so Boost never comes back
        // here; Renew still maps to NotEnoughBalance.
        val kbee = getBalanceExtension(offer)
        return if(kbee == KmmBalanceExtensionEnum.BalanceBoost || kbee == KmmBalanceExtensionEnum.BalanceRenew) {
            KmmFooterState.NotEnoughBalance
        }else KmmFooterState.Normal
    }

    fun createButton2(offer: KmmContextualOfferModel?, isDisabled: Boolean = false, forceDisableReject: Boolean = false): KmmContextualOfferButtonModel? {
        // Same rules as createButton1, applied to the button 2 text, type and display flag.
        return if (offer?.wuButton2Text.isNotNoneNotEmpty() && offer?.wuButton2DisplayFlag == true) {
            createButtonModel(
                offer.wuButton2Text,
                offer.price,
                offer.wuButton2Type,
                offer.wuInformButtonTapOverType,
                offer.wuInformButtonTapOverUrl,
                isDisabled,
                forceDisableReject
            )
        } else null
    }

    /**
     * A missing balance or an empty or "none" price counts as 0.0, so an offer without a price
     * always returns None. Balance equal to the price is enough. Example: balance 3.0 and price
     * 5.0 is short. It returns Boost only if the boost flag, the experiment flag, canBoostBalance
     * and eligibleForBalanceBoost all hold, else Renew.
     */
    fun getBalanceExtension(offer: KmmContextualOfferModel?, eligibleForBalanceBoost: Boolean = false): KmmBalanceExtensionEnum {
        val currentBalance = AnalyticsCommunicationHolder.communicationInterface?.region?.replace(",", ".")?.toDouble() ?: 0.0
        val offerPrice = offer?.price?.takeIf { it.isNotNoneNotEmpty() }?.replace(",", ".")?.toDouble() ?: 0.0

        return when {
            // [INFO] boost or renew if the balance is not enough to subscribe to the current offer
            (currentBalance < offerPrice) -> {
                if(offer?.wuBalancesBoostFlag == true &&
                    AnalyticsCommunicationHolder.communicationInterface?.isExperimentEnabled == true &&
                    canBoostBalance(offer) &&
                    eligibleForBalanceBoost) {
                    KmmBalanceExtensionEnum.BalanceBoost
                }else {
                    KmmBalanceExtensionEnum.BalanceRenew
                }
            }
            else -> KmmBalanceExtensionEnum.None
        }
    }

    // compose the voice, data and sms package bundles of the offer
    fun getBundles(offer: KmmContextualOfferModel?) : ArrayList<KmmPackageBundleModel> {
        // Cards are appended as voice, data, SMS; the card position stored in each bundle is set
        // separately from offer slots.
        val bundles = arrayListOf<KmmPackageBundleModel>()
        createVoiceBundle(offer)?.apply {
            bundles.add(this)
        }
        createDataBundle(offer)?.apply {
            bundles.add(this)
        }
        createSmsBundle(offer)?.apply {
            bundles.add(this)
        }
        return bundles
    }

    /**
     * True only for productType exactly "White Label" with "DigitaLead" in any offer slot; both
     * compares are case-sensitive.
     */
    fun isWhiteLabelDigitaLead(offer: KmmContextualOfferModel?) : Boolean {
        return offer?.productType == "White Label" &&
                (offer?.offerType1 == "DigitaLead" || offer?.offerType2 == "DigitaLead" || offer?.offerType3 == "DigitaLead")
    }

    /**
     * Sends the offer code, interaction point and action under fixed parameter keys; nothing is
     * sent when firebaseCommunicationInterface is null.
     */
    fun trackOfferEvent(eventName: String, offerCode: String, interactionPoint: String, action: String) {
        val itemIdPair = KeyValuePair("item_id", offerCode)
        val pointPair = KeyValuePair("ccms_point", interactionPoint)
        val actionPair = KeyValuePair("ccms_action", action)
        ModuleEnvironment.firebaseCommunicationInterface?.sendEventWithParameters(eventName, arrayListOf(itemIdPair, pointPair, actionPair))
    }
}
