/*
 * Defines a closed set of screen states that the shared module can report to a UI, from loading
 * and errors through rewards, top-up, history and bottom-sheet flows. Each state is either a
 * singleton object with no payload or a data class carrying the models that state needs. Because
 * the class is sealed, a `when` over it can be exhaustive, so adding a subtype makes every such
 * exhaustive `when` fail to compile until it handles the new case. Data-class states compare by
 * value, while object states are single shared instances.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.main

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.ActiveTokensModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.SurpriseTokenModel

sealed class KmmEvdaRenState {
    object LoadingState                                                                       : KmmEvdaRenState()

    object NotConnectedState                                                                  : KmmEvdaRenState()

    data class ErrorState(val data: KmmErrorWrapperModel)                                     : KmmEvdaRenState()

    /**
     * Holds the main content. The reward configuration may be null, so consumers must handle its
     * absence; the suspension flag travels alongside it.
     */
    data class DataState(
        val data: ActiveTokensModel, val rewardsInfoData: RewardConfigurationModel?, val isSuspended: Boolean
    )                                                                                         : KmmEvdaRenState()

    data class OnBoardingState(val data: ActiveTokensModel)                                   : KmmEvdaRenState()

    object CloseState                                                                         : KmmEvdaRenState()

    object SeeMoreState                                                                       : KmmEvdaRenState()

    /**
     * This state and the next two carry the same nullable payload but are distinct types, so equal
     * payloads in different states never compare equal.
     */
    data class VoucherState(val rewardsInfoData: RewardConfigurationModel?)                   : KmmEvdaRenState()

    data class ObritecState(val rewardsInfoData: RewardConfigurationModel?)                     : KmmEvdaRenState()

    data class CardPaypalState(val rewardsInfoData: RewardConfigurationModel?)                : KmmEvdaRenState()

    object EmptyRewardsState                                                                  : KmmEvdaRenState()


    // Top Up Micro Screen
    object TopUpState                                                                         : KmmEvdaRenState()

    /**
     * This is the only top-up state that carries a value. The position is stored as given, with no
     * range enforced here.
     */
    data class CardPaypalTopUpState(val position: Int)                          : KmmEvdaRenState()

    object ObritecTopUpState                                                                    : KmmEvdaRenState()

    object VoucherTopUpState                                                                  : KmmEvdaRenState()

    /**
     * The banner payload is nullable, so this state can be emitted without surprise-token data.
     */
    data class BannerState(val bannerData: SurpriseTokenModel?)                               : KmmEvdaRenState()

    object RewardInfoState                                                                    : KmmEvdaRenState()

    data class HistoryState(val showCouponTab: Boolean)                                       : KmmEvdaRenState()

    object SurpriseClaimedState                                                               : KmmEvdaRenState()

    object BottomSheetOpenState                                                               : KmmEvdaRenState()

    object BottomSheetLoadingState                                                            : KmmEvdaRenState()

    object BottomSheetSucceededState                                                          : KmmEvdaRenState()

    object ContestBottomSheetSucceededState                                                   : KmmEvdaRenState()

    /**
     * This wraps the same error model as ErrorState, but it is a separate type, so an exhaustive
     * `when` has to handle the two separately.
     */
    data class BottomSheetFailedState(val data: KmmErrorWrapperModel)                         : KmmEvdaRenState()

    data class BottomSheetBoxCouponSucceededState(val coupon: BoxCouponModel)                 : KmmEvdaRenState()

    /**
     * Equality needs both the coupon and the gift to match.
     */
    data class BoxSuccessOpenState(
        val coupon: BoxCouponModel, val giftModel: GiftModel
    )                                                                                         : KmmEvdaRenState()

    data class ShowContestTermsState(val contestId: String)                                   : KmmEvdaRenState()

    object CleanState                                                                         : KmmEvdaRenState()
}
