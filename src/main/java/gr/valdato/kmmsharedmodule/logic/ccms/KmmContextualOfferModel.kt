/*
 * Holds one contextual offer as a flat, mutable record with no behaviour of its own.
 * kotlinx.serialization generates its encoder and decoder, and callers read or assign the public
 * properties directly. Text and number-like values are nullable strings that start as null, flags
 * are non-null booleans that start as false, and one field is a nullable list. Every property has
 * a default, so an empty instance can be filled field by field, and a payload that omits keys
 * still decodes.
 */
package gr.valdato.kmmsharedmodule.logic.ccms

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name as its key, so renaming a property changes the
 * key it is read from and written to. With default Json settings, properties still at their
 * default are left out when encoding.
 */
@Serializable
class KmmContextualOfferModel {
    /**
     * The properties sit in the class body rather than a constructor. The serializer still
     * includes them because each has a backing field, and each initialiser supplies the value when
     * its key is absent.
     */
    var description                     : String?                           = null
    var offerCode                       : String?                           = null
    var offerName                       : String?                           = null
    /**
     * Score is kept as text, so comparing offers by it needs parsing first; compared as strings,
     * "10" sorts before "9".
     */
    var score                           : String?                           = null
    var treatmentCode                   : String?                           = null
    var bannerTitle                     : String?                           = null
    var offerDescription                : String?                           = null
    var productType                     : String?                           = null
    var validity                        : String?                           = null
    var blacklistValidity               : String?                           = null
    var voiceCategory                   : String?                           = null
    var minutesValue                    : String?                           = null
    var dataCategory                    : String?                           = null
    var dataValue                       : String?                           = null
    var smsCategory                     : String?                           = null
    var smsValue                        : String?                           = null
    var waveId                          : String?                           = null
    /**
     * Price and discount are strings too, so arithmetic needs an explicit conversion that handles
     * null or non-numeric text.
     */
    var price                           : String?                           = null
    var discount                        : String?                           = null
    var noOfRecurrence                  : String?                           = null
    var provDuration                    : String?                           = null
    var offerType                       : String?                           = null
    var offerCategory                   : String?                           = null
    /**
     * Each numbered type and category is a separate property, so any of them can be null on its
     * own.
     */
    var offerType1                      : String?                           = null
    var offerCategory1                  : String?                           = null
    var offerType2                      : String?                           = null
    var offerCategory2                  : String?                           = null
    var offerType3                      : String?                           = null
    var offerCategory3                  : String?                           = null
    var languageMessageWu               : String?                           = null
    /**
     * Date fields stay raw strings with no parsing here, so their format is whatever the payload
     * carries.
     */
    var optinEndDate                    : String?                           = null
    var provStartDate                   : String?                           = null
    var provEndDate                     : String?                           = null
    var provisioningStepValueMinutes    : String?                           = null
    var termsAndConditions              : String?                           = null
    var whatsUpImageLink                : String?                           = null
    var whatsUpText                     : String?                           = null
    var websiteBannerLinkType           : String?                           = null
    var websiteBannerLink               : String?                           = null
    var wuDetailPageTitle               : String?                           = null
    /**
     * The flags are non-nullable: a missing key leaves false, but an explicit JSON null fails
     * decoding under default Json settings.
     */
    var unlimitedDataFlag               : Boolean                           = false
    var unlimitedVoiceFlag              : Boolean                           = false
    var rolloverDataFlag                : Boolean                           = false
    var rolloverVoiceFlag               : Boolean                           = false
    var wuDisplayEndDateFlag            : Boolean                           = false
    var wuButton1DisplayFlag            : Boolean                           = false
    var wuButton2DisplayFlag            : Boolean                           = false
    var wuSurveyFlag                    : Boolean                           = false
    var fupAmount                       : String?                           = null
    var wuDetailPageDescription         : String?                           = null
    var wuButton1Type                   : String?                           = null
    var wuButton2Type                   : String?                           = null
    var wuInformButtonTapOverType       : String?                           = null
    var wuInformButtonTapOverUrl        : String?                           = null
    var wuButton1Text                   : String?                           = null
    var wuButton2Text                   : String?                           = null
    var wuTag                           : String?                           = null
    var wuBalancesTitle                 : String?                           = null
    var wuBalancesDescription           : String?                           = null
    /**
     * This is the only collection. It stays null when its key is absent, which differs from an
     * empty list, so readers should handle both.
     */
    var wuShopSections                  : ArrayList<String>?                = null
    var wuCarouselDescription           : String?                           = null
    var wuDaysBeforeExpToDisplayCounter : String?                           = null
    var wuOfferId           : String?                           = null
    var wuContestId           : String?                           = null
    var wuRechargeDescription           : String?                           = null
    var wuShopDescription               : String?                           = null
    var wuBottomSheetTitle              : String?                           = null
    var wuBottomSheetDescription        : String?                           = null
    var wuBottomSheetButtonText         : String?                           = null
    var offerId                         : String?                           = null
    var productId                       : String?                           = null
    var productName                     : String?                           = null
    var productDescription              : String?                           = null
    var productOccurrence               : String?                           = null
    /**
     * The key is the property name exactly as written, including the "is" prefix.
     */
    var isDigitalLead                   : Boolean                           = false
    var wuBalancesBoostFlag             : Boolean                           = false
    /**
     * Like the other strings, this defaults to null and is serialised under its exact name.
     */
    var mmGroupId                   : String?                           = null
}
