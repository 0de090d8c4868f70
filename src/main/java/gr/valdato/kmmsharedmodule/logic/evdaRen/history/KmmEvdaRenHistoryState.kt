/*
 * Screen states for the reward history view: per-tab list states with optional reward
 * configuration, tab-switch and empty markers, and loading, error, close and navigation signals.
 * The sealed hierarchy lets a when over it be exhaustive.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.history

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.HistoryToken
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import java.util.ArrayList

sealed class KmmEvdaRenHistoryState{
    /**
     * As a data class holding a mutable list, equality compares list contents, and changing the
     * list after publishing also changes this state.
     */
    data class DataState(val data: ArrayList<HistoryToken>, val rewardInfoData: RewardConfigurationModel?): KmmEvdaRenHistoryState()
    data class VoiceState(val voice: ArrayList<HistoryToken>, val rewardInfoData: RewardConfigurationModel?): KmmEvdaRenHistoryState()
    data class CouponState(val coupons: ArrayList<HistoryToken>, val rewardInfoData: RewardConfigurationModel?): KmmEvdaRenHistoryState()
    /**
     * Switch the visible tab without carrying any data.
     */
    object ShowVoiceState : KmmEvdaRenHistoryState()
    object ShowDataState : KmmEvdaRenHistoryState()
    object ShowCouponsState : KmmEvdaRenHistoryState()
    object CleanState : KmmEvdaRenHistoryState()
    object CloseState : KmmEvdaRenHistoryState()
    /**
     * There is one empty marker per tab, separate from a list state whose list is empty.
     */
    object EmptyDataState : KmmEvdaRenHistoryState()
    object EmptyVoiceState : KmmEvdaRenHistoryState()
    object EmptyCouponsState : KmmEvdaRenHistoryState()
    data class ErrorState(val data: KmmErrorWrapperModel) : KmmEvdaRenHistoryState()
    object LoadingState : KmmEvdaRenHistoryState()
    object TopUpState : KmmEvdaRenHistoryState()
    object SeeRewardsState : KmmEvdaRenHistoryState()
}
