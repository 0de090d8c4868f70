/*
 * Models every state the main flow can emit as a sealed hierarchy, so a when over
 * XmasOffer22MainState can be exhaustive without an else branch. Cases with no payload are
 * objects, and the rest are data classes whose fields are all nullable except selectedCategory.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.main

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ConfigurationXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.XmasGiftDetailsModel
import gr.valdato.kmmsharedmodule.logic.xmas.models.WeekListModel
import java.util.ArrayList

sealed class XmasOffer22MainState {
    data class ServiceErrorState(
        val error: KmmErrorWrapperModel?
    ): XmasOffer22MainState()

    /**
     * mustShow is a nullable Boolean, so a consumer has to choose how to treat null as well as
     * true and false.
     */
    data class LoaderState(
        val mustShow : Boolean?
    ): XmasOffer22MainState()

    data class NotEligibleForXmasState(
            val message: String?
    ) : XmasOffer22MainState()

    object XmasOfferActiveState : XmasOffer22MainState()

    object XmasOfferHistoryState : XmasOffer22MainState()

    /**
     * Telco clicks carry a ConfigurationXmasGiftModel, while box clicks carry an
     * XmasGiftDetailsModel.
     */
    data class XmasTelcoGiftClickedState(
            val giftDetailsModel: ConfigurationXmasGiftModel?
    ): XmasOffer22MainState()

    data class XmasBoxGiftClickedState(
            val giftDetailsModel: XmasGiftDetailsModel?
    ): XmasOffer22MainState()

    data class XmasContestGiftClickedState(
            val contestId: Long?
    ): XmasOffer22MainState()

    data class UpdateHistoryGiftState(
            val giftList: ArrayList<ConfigurationXmasGiftModel>?,
            val selectedCategory: String
    ): XmasOffer22MainState()

    /**
     * This state and UpdateGiftState both carry nextWeekStartingDate as a nullable Long.
     */
    data class WeekSelectionState(
            val weekList: ArrayList<WeekListModel>?,
            val nextWeekStartingDate: Long?
    ): XmasOffer22MainState()

    data class UpdateGiftState(
            val giftList: ArrayList<ConfigurationXmasGiftModel>?,
            val nextWeekStartingDate: Long?
    ): XmasOffer22MainState()

    object CloseState : XmasOffer22MainState()
}
