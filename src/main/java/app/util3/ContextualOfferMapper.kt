/*
 * Converts a ContextualOfferModel into a new KmmContextualOfferModel by assigning each listed
 * source property to the target property of the same name. Data moves one way: the source is only
 * read, and a freshly constructed target is filled inside an apply block and then returned. The
 * mapper holds no state of its own, so calls do not depend on each other or on any order.
 */
package app.util3

import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel

/**
 * Declared as an object, so there is one shared instance with no fields, and the mapping depends
 * only on its argument.
 */
object ContextualOfferMapper {

    /**
     * JvmStatic lets Java callers write ContextualOfferMapper.toKmmContextualOfferModel(model)
     * rather than going through the INSTANCE field.
     */
    @JvmStatic
    fun toKmmContextualOfferModel(contextualOfferModel: ContextualOfferModel): KmmContextualOfferModel {
        // apply runs the block with the new instance as its receiver and returns that same
        // instance. Bare names on the left therefore set target properties, while every right-hand
        // side reads from the parameter. Any target property not assigned below keeps whatever its
        // no-argument constructor gives it.
        val kmmContextualOfferModel = KmmContextualOfferModel().apply {
            // Each value is passed through unchanged with no conversion or defaulting, so each
            // source and target property pair must have compatible types. Renaming or retyping a
            // property on either side breaks the matching line at compile time.
            description = contextualOfferModel.description
            offerCode = contextualOfferModel.offerCode
            offerName = contextualOfferModel.offerName
            score = contextualOfferModel.score
            treatmentCode = contextualOfferModel.treatmentCode
            bannerTitle = contextualOfferModel.bannerTitle
            offerDescription = contextualOfferModel.offerDescription
            productType = contextualOfferModel.productType
            validity = contextualOfferModel.validity
            blacklistValidity = contextualOfferModel.blacklistValidity
            voiceCategory = contextualOfferModel.voiceCategory
            minutesValue = contextualOfferModel.minutesValue
            dataCategory = contextualOfferModel.dataCategory
            dataValue = contextualOfferModel.dataValue
            smsCategory = contextualOfferModel.smsCategory
            smsValue = contextualOfferModel.smsValue
            waveId = contextualOfferModel.waveId
            price = contextualOfferModel.price
            discount = contextualOfferModel.discount
            noOfRecurrence = contextualOfferModel.noOfRecurrence
            provDuration = contextualOfferModel.provDuration
            offerType = contextualOfferModel.offerType
            offerCategory = contextualOfferModel.offerCategory
            // The numbered variants pair by index, for example offerType2 with offerType2.
            // Crossing indices would still compile but would silently attach the wrong category to
            // an offer.
            offerType1 = contextualOfferModel.offerType1
            offerCategory1 = contextualOfferModel.offerCategory1
            offerType2 = contextualOfferModel.offerType2
            offerCategory2 = contextualOfferModel.offerCategory2
            offerType3 = contextualOfferModel.offerType3
            offerCategory3 = contextualOfferModel.offerCategory3
            languageMessageWu = contextualOfferModel.languageMessageWu
            optinEndDate = contextualOfferModel.optinEndDate
            provStartDate = contextualOfferModel.provStartDate
            provEndDate = contextualOfferModel.provEndDate
            provisioningStepValueMinutes = contextualOfferModel.provisioningStepValueMinutes
            termsAndConditions = contextualOfferModel.termsAndConditions
            whatsUpImageLink = contextualOfferModel.whatsUpImageLink
            whatsUpText = contextualOfferModel.whatsUpText
            websiteBannerLinkType = contextualOfferModel.websiteBannerLinkType
            websiteBannerLink = contextualOfferModel.websiteBannerLink
            wuDetailPageTitle = contextualOfferModel.wuDetailPageTitle
            unlimitedDataFlag = contextualOfferModel.unlimitedDataFlag
            unlimitedVoiceFlag = contextualOfferModel.unlimitedVoiceFlag
            rolloverDataFlag = contextualOfferModel.rolloverDataFlag
            rolloverVoiceFlag = contextualOfferModel.rolloverVoiceFlag
            wuDisplayEndDateFlag = contextualOfferModel.wuDisplayEndDateFlag
            wuButton1DisplayFlag = contextualOfferModel.wuButton1DisplayFlag
            wuButton2DisplayFlag = contextualOfferModel.wuButton2DisplayFlag
            wuSurveyFlag = contextualOfferModel.wuSurveyFlag
            fupAmount = contextualOfferModel.fupAmount
            wuDetailPageDescription = contextualOfferModel.wuDetailPageDescription
            wuButton1Type = contextualOfferModel.wuButton1Type
            wuButton2Type = contextualOfferModel.wuButton2Type
            wuInformButtonTapOverType = contextualOfferModel.wuInformButtonTapOverType
            wuInformButtonTapOverUrl = contextualOfferModel.wuInformButtonTapOverUrl
            wuButton1Text = contextualOfferModel.wuButton1Text
            wuButton2Text = contextualOfferModel.wuButton2Text
            wuTag = contextualOfferModel.wuTag
            wuBalancesTitle = contextualOfferModel.wuBalancesTitle
            wuBalancesDescription = contextualOfferModel.wuBalancesDescription
            // The collection value is assigned as a single reference. No per-element conversion
            // happens here.
            wuShopSections = contextualOfferModel.wuShopSections
            wuCarouselDescription = contextualOfferModel.wuCarouselDescription
            wuDaysBeforeExpToDisplayCounter = contextualOfferModel.wuDaysBeforeExpToDisplayCounter
            wuOfferId = contextualOfferModel.wuOfferId
            wuContestId = contextualOfferModel.wuContestId
            wuRechargeDescription = contextualOfferModel.wuRechargeDescription
            wuShopDescription = contextualOfferModel.wuShopDescription
            wuBottomSheetTitle = contextualOfferModel.wuBottomSheetTitle
            wuBottomSheetDescription = contextualOfferModel.wuBottomSheetDescription
            wuBottomSheetButtonText = contextualOfferModel.wuBottomSheetButtonText
            offerId = contextualOfferModel.offerId
            productId = contextualOfferModel.productId
            productName = contextualOfferModel.productName
            productDescription = contextualOfferModel.productDescription
            productOccurrence = contextualOfferModel.productOccurrence
            isDigitalLead = contextualOfferModel.isDigitalLead
            wuBalancesBoostFlag = contextualOfferModel.wuBalancesBoostFlag
            // This is the last mapped property. A new field added to either model needs its own
            // line in this block, otherwise the target silently keeps its default for that field.
            mmGroupId = contextualOfferModel.mmGroupId
        }
        // The source object is never written to, so callers can keep using it after the
        // conversion.
        return kmmContextualOfferModel
    }

}
