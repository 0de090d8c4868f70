/*
 * Drives the third-party coupon details screen. The host first calls initExperiencesInViewModel to
 * store the experience model, then user intents assign the state property, whose setter pushes
 * each value to the delegate. Requesting a coupon shows a loader and checks a value from
 * ModuleEnvironment; if that value is present, it asks the repository for a coupon using the
 * stored model's couponCampaignId. The callbacks store the returned coupon and expiry and emit a
 * short sequence of states, and the delegate sees them in assignment order.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetThirdPartyCouponRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetThirdPartyCouponRequestData
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.KmmThirdPartyRepository
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.models.KmmExperiencesModel
import java.lang.ref.WeakReference

class KmmThirdPartyCouponsDetailsViewModel(
    override var delegate: WeakReference<IKmmThirdPartyCouponsDetailsViewModel>?,
    private var repository: KmmThirdPartyRepository = KmmThirdPartyRepository()
) : KmmBaseViewModel<IKmmThirdPartyCouponsDetailsViewModel>(), KmmThirdPartyCouponsDetailsIntents {

    // Every state change is forwarded to the delegate, if it is still alive
    var state: KmmThirdPartyCouponsDetailsStates = KmmThirdPartyCouponsDetailsStates.LoadingState(true)
        set(state) {
            field = state
            delegate?.get()?.kmmThirdPartyCouponsUpdate(state)
        }

    /**
     * Set by initExperiencesInViewModel and read by fetchCouponsData, setStateAfterCompletion and
     * onCouponClicked, so it must be set before a coupon is requested.
     */
    private var experiencesModel: KmmExperiencesModel? = null
    private var thirdPartyCoupon: String? = null
    private var couponExpirationDate: String? = null

    private fun checkForToken() {
        val token = ModuleEnvironment.communicationInterface?.getOsVersion()
        if (!token.isNullOrEmpty()) {
            fetchCouponsData()
        } else {
            this.state = KmmThirdPartyCouponsDetailsStates.ErrorState(KmmErrorWrapperModel())
        }
    }

    private fun fetchCouponsData() {
        repository.getCoupon(
            KmmGetThirdPartyCouponRequest(KmmGetThirdPartyCouponRequestData(experiencesModel?.couponCampaignId!!, "GETTHIRDPARTYCOUPON")),
            { response ->
                thirdPartyCoupon = response.thirdPartyCoupon
                couponExpirationDate = response.expirationDate

                // Emits the coupon result first, then clears the loader, then SendEventState; with
                // an empty coupon the first two emissions are both LoadingState(false).
                this.state = setStateAfterCompletion(thirdPartyCoupon, couponExpirationDate)
                this.state = KmmThirdPartyCouponsDetailsStates.LoadingState(false)
                this.state = KmmThirdPartyCouponsDetailsStates.SendEventState
            },
            { error ->
                this.state = KmmThirdPartyCouponsDetailsStates.ErrorState(error)
                // On failure the error is shown before the loader is cleared, and no
                // SendEventState follows.
                this.state = KmmThirdPartyCouponsDetailsStates.LoadingState(false)
            }
        )
    }

    private fun setStateAfterCompletion(
        thirdPartCoupon: String?,
        thirdPartyExpirationDate: String?
    ): KmmThirdPartyCouponsDetailsStates {
        // A null or empty code maps to LoadingState(false); any other code, for example a
        // non-empty one with a null expiry, gives RetrievedCouponState carrying that null expiry.
        return if (thirdPartCoupon.isNullOrEmpty()) {
            KmmThirdPartyCouponsDetailsStates.LoadingState(false)
        } else {
            KmmThirdPartyCouponsDetailsStates.RetrievedCouponState(
                experiencesModel!!,
                thirdPartCoupon,
                thirdPartyExpirationDate
            )
        }
    }

    override fun getCouponClicked() {
        state = KmmThirdPartyCouponsDetailsStates.LoadingState(true)
        checkForToken()
    }

    override fun initExperiencesInViewModel(kmmExperiencesModel: KmmExperiencesModel?, hasCoupon: Boolean) {
        experiencesModel = kmmExperiencesModel
        state = KmmThirdPartyCouponsDetailsStates.InitialState(kmmExperiencesModel!!)
        // With hasCoupon true the delegate receives InitialState and then, straight after,
        // RetrievedCouponState with no code or expiry.
        if (hasCoupon) {
            state = KmmThirdPartyCouponsDetailsStates.RetrievedCouponState(experiencesModel!!, null, null)
        }
    }

    override fun mainActionClicked(url: String) {
        url?.let {
            state = KmmThirdPartyCouponsDetailsStates.RedirectTo(it)
        }
    }

    override fun onCloseClicked() {
        this.state = KmmThirdPartyCouponsDetailsStates.CloseState
    }

    /**
     * The bottom sheet content comes from the stored model, with couponQrSubtitle passed as
     * durationText; each field is null if no model was set.
     */
    override fun onCouponClicked(couponCode: String) {
        this.state = KmmThirdPartyCouponsDetailsStates.ShowBottomSheetState(
            experiencesModel?.qrDescription,
            experiencesModel?.couponQrSubtitle,
            experiencesModel?.bigLogoImagePath
        )
    }

    override fun onHistoryClicked() {
        this.state = KmmThirdPartyCouponsDetailsStates.ShowHistory
    }
}
