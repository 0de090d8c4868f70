/*
 * Drives a coupon history screen with box, contests and deals tabs. Each intent assigns `state`,
 * and the setter passes every new state to the weakly held delegate. The box tab loads lazily: if
 * no coupons were passed in and no fetch has finished, it decodes the discount mapping from app
 * config and then requests box coupons from the repository. The success callback decodes the JSON
 * payload, rebuilds the active, redeemed and expired lists, and publishes them as a
 * BoxHistoryState. The failure callback publishes an empty BoxHistoryState instead.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory

import gr.valdato.kmmsharedmodule.base.AppContext
import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCouponsRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiCouponModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBoxHistoryConfigurationResponse
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.BoxRepository
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.ShopHelper
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.BoxExclusiveConfigurationModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.enums.CouponEnum

import java.lang.ref.WeakReference

import kotlinx.serialization.json.Json

class KmmCouponsHistoryViewModel(
    override var delegate: WeakReference<IKmmCouponsHistoryViewModel>?,
    private var isFromBox: Boolean,
    private var isFromCoupon: Boolean,
    private var boxCoupons: ArrayList<CouponModel>? = arrayListOf(),
    private var repository: BoxRepository = BoxRepository()
) : KmmBaseViewModel<IKmmCouponsHistoryViewModel>(), KmmCouponsHistoryIntents {

    //<editor-fold desc="Public properties">
    var state: KmmCouponsHistoryStates = KmmCouponsHistoryStates.InitialState(isFromBox)
        set(value) {
            field = value
            // The setter fires on every assignment, even when the value is unchanged. If the view
            // has been released, the weak reference yields null and the update is dropped.
            delegate?.get()?.kmmCouponsHistoryUpdates(value)
        }

    //</editor-fold>

    //<editor-fold desc="Private properties">
    private var boxExclusiveConfigurationModel: BoxExclusiveConfigurationModel? = null
    private var boxHistoryConfigurationModel: KmmBoxHistoryConfigurationResponse? = null
    private val json = Json { ignoreUnknownKeys = true }
    private val couponsHistory = arrayListOf<CouponModel>()
    private val couponsInactive = arrayListOf<CouponModel>()
    private var isBoxCouponServiceDone: Boolean = false
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    override fun init() {
        // When opened from the box, the caller already supplied the coupons. The flag then marks
        // the fetch as done, so the box tab never refetches, even if that list is empty.
        isBoxCouponServiceDone = isFromBox
        val state = if (isFromBox) KmmCouponsHistoryStates.BoxHistoryState(boxCoupons ?: arrayListOf()) else
            (if (isFromCoupon) KmmCouponsHistoryStates.ContestsHistoryState else KmmCouponsHistoryStates.DealsForYouCodesState)
        this.state = state
    }
    //</editor-fold>

    //<editor-fold desc="Intents">
    override fun onBoxTabClicked() {
        // A fetch runs only when there is nothing to show and no fetch has finished. Otherwise the
        // existing list is shown, and that list may be empty.
        if (boxCoupons.isNullOrEmpty() && !isBoxCouponServiceDone) {
            initBoxExclusiveConfigurationModel()
            callBoxHistoryService()
        } else
            state = KmmCouponsHistoryStates.BoxHistoryState(boxCoupons ?: arrayListOf())
    }

    override fun onCloseClicked() {
        state = KmmCouponsHistoryStates.CloseState
    }

    override fun onContestsTabClicked() {
        state = KmmCouponsHistoryStates.ContestsHistoryState
    }

    override fun onDealsTabClicked() {
        state = KmmCouponsHistoryStates.DealsForYouCodesState
    }

    override fun onGetNewCodeClicked() {
        state = KmmCouponsHistoryStates.GetNewDealsCodeState
    }

    override fun onSeeBoxOfferClicked() {
        state = KmmCouponsHistoryStates.RedirectToBoxOfferState
    }

    override fun onSeeRedemptionsClicked() {
        state = KmmCouponsHistoryStates.RedirectToRedemptionsState
    }

    //</editor-fold>

    //<editor-fold desc="Private Methods">
    private fun callBoxHistoryService() {
        // On success, the history state is published inside initHistory before
        // LoadingState(false). The view therefore receives the list first and then the end of
        // loading.
        state = KmmCouponsHistoryStates.LoadingState(true)
        repository.getBoxCoupons(KmmGetBoxCouponsRequest(), {
            it.jsonResponse?.let {
                // If jsonResponse is null, nothing is decoded but the flag is still set. Later box
                // taps then show the current boxCoupons without retrying.
                boxHistoryConfigurationModel = json.decodeFromString(it)
                initHistoryAndActiveCoupons()
            }
            isBoxCouponServiceDone = true
            state = KmmCouponsHistoryStates.LoadingState(false)
        }, {
            // This path leaves isBoxCouponServiceDone false, so the next box tab tap retries the
            // request.
            state = KmmCouponsHistoryStates.LoadingState(false)
            state = KmmCouponsHistoryStates.BoxHistoryState(arrayListOf())
        })
    }

    /**
     * Each redemption with a non-null createdAt becomes its own REDEEMED entry in couponsInactive.
     * For example, a coupon with two dated redemptions yields two entries.
     */
    private fun extractRedeemedCoupons(coupon: ApiCouponModel) {
        val discountText = getDiscountText(coupon)
        coupon.redemptions?.forEach {
            if (it.createdAt != null)
                couponsInactive.add(
                    CouponModel(
                        coupon,
                        it.createdAt,
                        CouponEnum.REDEEMED,
                        discountText
                    )
                )
        }
    }

    private fun getDiscountText(coupon: ApiCouponModel): String? {
        // Each discount is turned into a key of the form type_value, with the value truncated to
        // Int; for example, type percent and value 15.7 give percent_15. The first mapping whose
        // discount_type equals any of these keys supplies the text. The result is null when no
        // config was loaded or nothing matches.
        return boxExclusiveConfigurationModel?.boxDiscountMapping?.firstOrNull { modelMapping ->
            coupon.discount.orEmpty().any {
                "${it.type}_${it.value?.toInt()}" == modelMapping.discount_type
            }
        }?.discount_text
    }

    private fun initBoxExclusiveConfigurationModel() {
        AppContext.getAppConfig()?.boxExclusiveConfig?.let {
            boxExclusiveConfigurationModel = json.decodeFromString(it)
        }
    }

    private fun initHistory() {
        // Active entries are ordered by soonest expiry and inactive ones by newest createdAt. The
        // inactive entries are then appended after all active ones.
        couponsHistory.sortBy { it.expiresAt }
        couponsInactive.sortByDescending { it.createdAt }
        couponsHistory.addAll(couponsInactive)
        if (boxCoupons?.isNotEmpty() == true)
            boxCoupons?.clear()
        // Refilling boxCoupons lets later box tab taps reuse the merged list. If boxCoupons is
        // null, it stays null.
        boxCoupons?.addAll(couponsHistory)
        state = KmmCouponsHistoryStates.BoxHistoryState(couponsHistory)
    }

    private fun initHistoryAndActiveCoupons() {
        // Clearing first keeps repeated responses from duplicating entries.
        couponsHistory.clear()
        couponsInactive.clear()
        loadActivationCoupons()
        loadInactiveCoupons()
        initHistory()
    }

    private fun loadActivationCoupons() {
        boxHistoryConfigurationModel?.payload?.activeCoupons?.forEach {
            // Past redemptions of an active coupon are also listed as REDEEMED, in addition to its
            // ACTIVE entry.
            extractRedeemedCoupons(it)
            val discountText = getDiscountText(it)
            val couponModel = CouponModel(
                it,
                CouponEnum.ACTIVE,
                discountText
            )
            couponsHistory.add(couponModel)
        }
    }

    private fun loadInactiveCoupons() {
        boxHistoryConfigurationModel?.payload?.history?.forEach {
            // History coupons without a shop are skipped. A coupon with redemptions yields only
            // REDEEMED entries. Without redemptions, it is kept as EXPIRED only when ShopHelper
            // reports it expired, and dropped otherwise.
            if (it.shop != null) {
                val discountText = getDiscountText(it)
                if (it.redemptions.orEmpty().isNotEmpty())
                    extractRedeemedCoupons(it)
                else if (ShopHelper.checkIfCouponIsExpired(it.expiresAt)) {
                    couponsInactive.add(
                        CouponModel(
                            it,
                            CouponEnum.EXPIRED,
                            discountText
                        )
                    )
                }
            }
        }
    }
    //</editor-fold>

}
