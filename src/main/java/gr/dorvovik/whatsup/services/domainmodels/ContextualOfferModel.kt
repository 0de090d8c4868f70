/*
 * Holds one offer's data as a mutable object whose properties all start unset: each text, count,
 * date and price field is a nullable String, and each flag is a Boolean that defaults to false.
 * Nothing here validates or links the fields, so code reading an instance must cope with null in
 * any of them and with flags that stay false unless set.
 */
package gr.dorvovik.whatsup.services.domainmodels

import java.util.ArrayList

class ContextualOfferModel {
    /**
     * Identifier fields such as offerId, wuOfferId and productId are separate strings, with no
     * check that they agree or are unique.
     */
    var offerId: String? = null
    var offerName: String? = null
    var waveId: String? = null
    var treatmentCode: String? = null
    var offerCode: String? = null
    var wuOfferId: String? = null
    var wuContestId: String? = null
    var offerType1: String? = null
    var offerType2: String? = null
    var offerType3: String? = null
    var wuTag: String? = null
    var productName: String? = null
    var productType: String? = null
    /**
     * Counts, amounts and scores such as noOfRecurrence, dataValue and score are kept as text, so
     * comparing them needs parsing first: as strings, "10" sorts before "9".
     */
    var noOfRecurrence: String? = null
    var validity: String? = null
    var smsValue: String? = null
    var dataValue: String? = null
    var minutesValue: String? = null
    var score: String? = null
    var productId: String? = null
    var languageMessageWu: String? = null
    var whatsUpImageLink: String? = null
    var whatsUpText: String? = null
    var offerCategory1: String? = null
    var offerCategory2: String? = null
    var offerCategory3: String? = null
    var smsCategory: String? = null
    var dataCategory: String? = null
    var voiceCategory: String? = null
    /**
     * Dates are also plain strings with no format enforced here, so any date arithmetic depends on
     * how the reader parses them.
     */
    var optinEndDate: String? = null
    var provStartDate: String? = null
    var provEndDate: String? = null
    var rolloverVoiceFlag: Boolean = false
    var rolloverDataFlag: Boolean = false
    var unlimitedVoiceFlag: Boolean = false
    var unlimitedDataFlag: Boolean = false
    var termsAndConditions: String? = null
    var wuButton1DisplayFlag: Boolean = false
    var wuButton1Type: String? = null
    var wuButton1Text: String? = null
    var wuButton2DisplayFlag: Boolean = false
    var wuButton2Type: String? = null
    var wuButton2Text: String? = null
    var wuInformButtonTapOverType: String? = null
    var wuInformButtonTapOverUrl: String? = null
    var price: String? = null
    var offerCategory: String? = null
    var offerType: String? = null
    var blacklistValidity: String? = null
    var productDescription: String? = null
    var bannerTitle: String? = null
    var description: String? = null
    var wuSurveyFlag: Boolean = false
    var provisioningStepValueMinutes: String? = null
    var provDuration: String? = null
    /**
     * Because the name starts with "is", Kotlin exposes this to Java as isDigitalLead() and
     * setDigitalLead(boolean) rather than the usual get and set forms.
     */
    var isDigitalLead: Boolean = false
    var offerDescription: String? = null
    var websiteBannerLinkType: String? = null
    var productOccurrence: String? = null
    var fupAmount: String? = null
    var mmGroupId: String? = null
    var discount: String? = null
    var wuBalancesDescription: String? = null
    var wuCarouselDescription: String? = null
    /**
     * Null and an empty list are distinct states here, so both need checking before the sections
     * are used.
     */
    var wuShopSections: ArrayList<String>? = null
    var wuBalancesTitle: String? = null
    var wuRechargeDescription: String? = null
    var wuDetailPageTitle: String? = null
    var wuDetailPageDescription: String? = null
    var wuShopDescription: String? = null
    var wuBottomSheetTitle: String? = null
    var wuBottomSheetDescription: String? = null
    var wuBottomSheetButtonText: String? = null
    var wuDaysBeforeExpToDisplayCounter: String? = null
    var wuDisplayEndDateFlag: Boolean = false
    var wuBalancesBoostFlag: Boolean = false
    var websiteBannerLink: String? = null
}
