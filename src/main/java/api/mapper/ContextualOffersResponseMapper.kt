/*
 * Turns the nested attribute-and-list tree of a contextual offers reply into a
 * GetContextualOffersResponse whose offers are grouped by interaction point.
 * toContextualOffersResponse walks the tree from the top: it applies the status, reads the session
 * id, finds each InteractionPoint under ListOfInteractionPoint and passes every OfferList it holds
 * to buildOffers. buildOffers makes one ContextualOfferModel per offer from its header attributes
 * and passes each ListOfParameters list to applyOfferAttributes, which fills that model from
 * Name/Value pairs. The offers of each interaction point are then sorted with OfferScoreComparator
 * and appended to the response list chosen by the point's name.
 */
package api.mapper

import api.mapper.BaseResponseMapper.applyMultipleDorvovikOneStatus
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist
import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse
import app.chat.util.splitCommaList

/**
 * Holds no state, so one instance can map any number of replies.
 */
class ContextualOffersResponseMapper {
    /**
     * Fills offerModel in place and returns that same instance. Each sublist is one parameter: its
     * Name entry picks the field and its Value entry supplies the text. Names that match no branch
     * below are ignored, and a later parameter with the same name overwrites an earlier one.
     */
    private fun applyOfferAttributes(
        offerModel: ContextualOfferModel,
        attributes: ArrayList<ApiAttributeSublist>
    ): ContextualOfferModel {
        attributes.forEach {
            // These are reset for each parameter, so a sublist with no Value entry sets its field
            // to null rather than keeping the previous parameter's value. If Name or Value appears
            // twice in one sublist, the last one counts.
            var name: String? = null
            var value: String? = null
            it.attribute.forEach { sub ->
                if (sub.name == "Name") name = sub.value
                else if (sub.name == "Value") value = sub.value
            }

            // A sublist without a Name entry is skipped. Flags read with toBoolean are true only
            // for the text "true" in any case, so "Y", "1" or a null value give false.
            // wu_balances_boost_flag instead needs exactly "Y", so "y" gives false.
            name?.let { offerAttributeName ->
                when (offerAttributeName) {
                    "provisioning_step_value_mins" -> offerModel.provisioningStepValueMinutes = value
                    "whatsup_text" -> offerModel.whatsUpText = value
                    "offer_type_3" -> offerModel.offerType3 = value
                    "wu_button2_dispay_flag" -> offerModel.wuButton2DisplayFlag = value.toBoolean()
                    "wu_balances_description" -> offerModel.wuBalancesDescription = value
                    "blacklist_validity" -> offerModel.blacklistValidity = value
                    "websitebannerlinktype" -> offerModel.websiteBannerLinkType = value
                    "offer_id" -> offerModel.offerId = value
                    "wu_carousel_description" -> offerModel.wuCarouselDescription = value
                    "price" -> offerModel.price = value
                    "offer_category1" -> offerModel.offerCategory1 = value
                    "prov_end_date" -> offerModel.provEndDate = value
                    "banner_title" -> offerModel.bannerTitle = value
                    "no_of_recurrance" -> offerModel.noOfRecurrence = value
                    "unlimited_voice_flag" -> offerModel.unlimitedVoiceFlag = value.toBoolean()
                    "wu_balances_title" -> offerModel.wuBalancesTitle = value
                    "wu_button1_dispay_flag" -> offerModel.wuButton1DisplayFlag = value.toBoolean()
                    "wu_bottomsheet_button_text" -> offerModel.wuBottomSheetButtonText = value
                    "wu_button1_type" -> offerModel.wuButton1Type = value
                    "product_name" -> offerModel.productName = value
                    "wu_detail_page_description" -> offerModel.wuDetailPageDescription = value
                    "product_occurrence" -> offerModel.productOccurrence = value
                    "wu_bottomsheet_title" -> offerModel.wuBottomSheetTitle = value
                    "mins_value" -> offerModel.minutesValue = value
                    "offer_category2" -> offerModel.offerCategory2 = value
                    "product_type" -> offerModel.productType = value
                    "wu_shop_sections" -> offerModel.wuShopSections = value?.splitCommaList()
                    "data_category" -> offerModel.dataCategory = value
                    "wu_contest_id" -> offerModel.wuContestId = value
                    "wu_inform_button_tap_over_type" -> offerModel.wuInformButtonTapOverType = value
                    "prov_start_date" -> offerModel.provStartDate = value
                    "discount" -> offerModel.discount = value
                    "provduration" -> offerModel.provDuration = value
                    "wu_days_before_exp_to_display_counter" ->
                        offerModel.wuDaysBeforeExpToDisplayCounter = value
                    "terms_and_conditions" -> offerModel.termsAndConditions = value
                    "offer_Description" -> offerModel.offerDescription = value
                    "rollover_voice_flag" -> offerModel.rolloverVoiceFlag = value.toBoolean()
                    "wu_tag" -> offerModel.wuTag = value
                    "mmgroupid" -> offerModel.mmGroupId = value
                    "language_message__wu" -> offerModel.languageMessageWu = value
                    "optin_end_date" -> offerModel.optinEndDate = value
                    "unlimited_data_flag" -> offerModel.unlimitedDataFlag = value.toBoolean()
                    "fup_amount" -> offerModel.fupAmount = value
                    "offer_category3" -> offerModel.offerCategory3 = value
                    "voice_category" -> offerModel.voiceCategory = value
                    "data_value" -> offerModel.dataValue = value
                    "wu_inform_button_tap_over_url" -> offerModel.wuInformButtonTapOverUrl = value
                    "validity" -> offerModel.validity = value
                    "offer_type" -> offerModel.offerType = value
                    "offer_type_1" -> offerModel.offerType1 = value
                    "offer_type_2" -> offerModel.offerType2 = value
                    "product_id" -> offerModel.productId = value
                    "sms_category" -> offerModel.smsCategory = value
                    "offer_category" -> offerModel.offerCategory = value
                    "wu_detail_page_title" -> offerModel.wuDetailPageTitle = value
                    "wu_bottomsheet_description" -> offerModel.wuBottomSheetDescription = value
                    "product_description" -> offerModel.productDescription = value
                    "wu_button2_type" -> offerModel.wuButton2Type = value
                    "waveid" -> offerModel.waveId = value
                    "wu_offer_id" -> offerModel.wuOfferId = value
                    "website_bannerlink" -> offerModel.websiteBannerLink = value
                    "wu_recharge_description" -> offerModel.wuRechargeDescription = value
                    "wu_balances_boost_flag" -> offerModel.wuBalancesBoostFlag = value.equals("Y")
                    "whatsup_imagelink" -> offerModel.whatsUpImageLink = value
                    "rollover_data_flag" -> offerModel.rolloverDataFlag = value.toBoolean()
                    "wu_button1_text" -> offerModel.wuButton1Text = value
                    "wu_display_enddate_flag" ->
                        offerModel.wuDisplayEndDateFlag = value.toBoolean()
                    "wu_button2_text" -> offerModel.wuButton2Text = value
                    "wu_survey_flag" -> offerModel.wuSurveyFlag = value.toBoolean()
                    "wu_shop_description" -> offerModel.wuShopDescription = value
                    "sms_value" -> offerModel.smsValue = value
                }
            }
        }
        return offerModel
    }

    /**
     * Builds one model per offer sublist, in input order, and returns them in a new list. An offer
     * is added even when none of its header attributes or parameters match, and then its fields
     * stay unset.
     */
    private fun buildOffers(offers: ArrayList<ApiAttributeSublist>): ArrayList<ContextualOfferModel> {
        val offerList: ArrayList<ContextualOfferModel> = ArrayList()
        offers.forEach { apiOfferModel ->
            val contextualOfferModel = ContextualOfferModel()
            // Starts as the model holding the header fields; parameters applied below are added to
            // it.
            var offerModel = contextualOfferModel
            // Header fields come from the offer's own attributes. Unmatched names are ignored, and
            // a repeated name keeps its last value.
            apiOfferModel.attribute.forEach { apiOfferPart ->
                when (apiOfferPart.name) {
                    "OfferName" -> contextualOfferModel.offerName = apiOfferPart.value
                    "TreatmentCode" -> contextualOfferModel.treatmentCode = apiOfferPart.value
                    "OfferCode" -> contextualOfferModel.offerCode = apiOfferPart.value
                    "Description" -> contextualOfferModel.description = apiOfferPart.value
                    "Score" -> contextualOfferModel.score = apiOfferPart.value
                }
            }
            // For example, an offer with OfferCode and Score but no parameter list is added with
            // only those header fields.
            if (apiOfferModel.list.isNotEmpty()) {
                apiOfferModel.list?.forEach { paramList ->
                    if (paramList.name == "ListOfParameters") {
                        if (paramList.list.isNotEmpty()) {
                            // Every ListOfParameters entry is applied to the same model. With two
                            // such lists, a parameter present in both takes its value from the
                            // second.
                            offerModel = applyOfferAttributes(contextualOfferModel, paramList.list)
                        }
                    }
                }
            }
            offerList.add(offerModel)
        }
        return offerList
    }

    /**
     * Each early return hands back whatever was set before it. A reply with no data block gives a
     * bare response with no status applied, while a reply with missing attributes still has its
     * status applied.
     */
    fun toContextualOffersResponse(response: ApiMultipleDorvovikOneAttributeResponse):
            GetContextualOffersResponse {
        val contextualOffersResponse = GetContextualOffersResponse()
        if (response.data == null) return contextualOffersResponse
        applyMultipleDorvovikOneStatus(contextualOffersResponse, response)
        // The attribute list must be present and non-empty even though offers sit in the separate
        // list field. A reply that carries offers but no attributes therefore returns with status
        // only.
        if (response.data.attributes == null) return contextualOffersResponse
        if (response.data.attributes.attribute == null) return contextualOffersResponse
        if (response.data.attributes.attribute.size == 0) return contextualOffersResponse

        // If SESSIONID occurs more than once, the last value is kept.
        response.data.attributes.attribute.forEach { attributeModel ->
            if (attributeModel.name == "SESSIONID") contextualOffersResponse.sessionId =
                attributeModel.value
        }

        if (response.data.attributes.list == null) return contextualOffersResponse
        if (response.data.attributes.list.isEmpty()) return contextualOffersResponse

        response.data.attributes.list.forEach { listModel ->
            if (listModel.name == "ListOfInteractionPoint") {
                // This return leaves the whole method, not just this entry, so list entries after
                // an empty ListOfInteractionPoint are never read.
                if (listModel.list.isEmpty()) return contextualOffersResponse
                listModel.list.forEach {
                    // Each InteractionPoint gets its own offer list, which gathers the offers of
                    // all its OfferList entries in order.
                    if (it.name == "InteractionPoint") {
                        var interactionPointName: String? = null
                        val offerList: ArrayList<ContextualOfferModel> = ArrayList()
                        // If interactionPointName repeats, the last value counts. Without one, the
                        // offers are still built but then dropped.
                        it.attribute.forEach { ip ->
                            if (ip.name == "interactionPointName") interactionPointName = ip.value
                        }
                        if (it.list.isNotEmpty()) {
                            it.list.forEach { ip ->
                                if (ip.name == "OfferList") {
                                    if (ip.list.isNotEmpty()) {
                                        offerList.addAll(buildOffers(ip.list))
                                    }
                                }
                            }
                        }
                        if (offerList.isNotEmpty()) {
                            // Sorting is ascending by integer score, with null scores first and
                            // equal scores kept in input order. For example, scores "7", null and
                            // "3" come out as null, "3", "7". A score that is not an integer makes
                            // this throw NumberFormatException.
                            val sortedOffers = offerList.sortedWith(OfferScoreComparator())
                            // Two interaction points with the same name append to the same target
                            // list, each sorted on its own, so the combined list is not sorted as
                            // a whole. Offers under a name not listed below are dropped.
                            interactionPointName?.let { ip ->
                                when (ip) {
                                    "WHATS_UP_BALANCES_IP" ->
                                        contextualOffersResponse.suggestionsOfferList.addAll(
                                            sortedOffers
                                        )
                                    "WHATS_UP_CAROUSEL_IP" ->
                                        contextualOffersResponse.bannerOfferList.addAll(sortedOffers)
                                    "WHATS_UP_RECHARGE_IP" ->
                                        contextualOffersResponse.rechargeOfferList.addAll(sortedOffers)
                                    "WHATS_UP_EXCLUSIVES_IP" ->
                                        contextualOffersResponse.exclusiveBannerOfferList.addAll(
                                            sortedOffers
                                        )
                                    "WHATS_UP_SHOP_IP" ->
                                        contextualOffersResponse.storeOfferList.addAll(sortedOffers)
                                    "WHATS_UP_BOTTOMSHEET_IP" ->
                                        contextualOffersResponse.bottomSheetOfferList.addAll(
                                            sortedOffers
                                        )
                                    "WHATS_UP_EXPERIENCES_IP" ->
                                        contextualOffersResponse.experiencesOfferList.addAll(
                                            sortedOffers
                                        )
                                    "MM_WU_APP" -> contextualOffersResponse.mmOfferList.addAll(
                                        sortedOffers
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return contextualOffersResponse
    }
}
