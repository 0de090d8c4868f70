/*
 * Lists each state the third-party coupon details screen can take. The view model assigns one at a
 * time to its state property, which forwards each value to its delegate, so the screen renders by
 * matching on these cases.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.models.KmmExperiencesModel

sealed class KmmThirdPartyCouponsDetailsStates {
    object CloseState : KmmThirdPartyCouponsDetailsStates()
    data class ErrorState(val error: KmmErrorWrapperModel) : KmmThirdPartyCouponsDetailsStates()
    data class InitialState(val experienceModel: KmmExperiencesModel) : KmmThirdPartyCouponsDetailsStates()
    data class LoadingState(val showLoader: Boolean) : KmmThirdPartyCouponsDetailsStates()
    data class RedirectTo(val urlString: String) : KmmThirdPartyCouponsDetailsStates()
    /**
     * couponCode and couponExpiration are null when only the existence of a coupon is known, as
     * set by initExperiencesInViewModel with hasCoupon true.
     */
    data class RetrievedCouponState(val experiencesModel: KmmExperiencesModel, val couponCode: String?, val couponExpiration: String?) : KmmThirdPartyCouponsDetailsStates()
    object SendEventState: KmmThirdPartyCouponsDetailsStates()
    data class ShowBottomSheetState(val qrDescription: String?, val durationText: String?, val bigLogoImagePath: String?) : KmmThirdPartyCouponsDetailsStates()
    object ShowHistory : KmmThirdPartyCouponsDetailsStates()
}
