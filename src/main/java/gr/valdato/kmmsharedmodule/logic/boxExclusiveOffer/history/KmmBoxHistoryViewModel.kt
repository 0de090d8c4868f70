/*
 * Drives the box history screen by filtering a supplied coupon list and reporting the outcome as a
 * KmmBoxHistoryState. Every assignment to state is forwarded at once to the delegate held through
 * a WeakReference, so updates are dropped once that delegate is gone. initCouponsList chooses
 * between the data and empty states, and both buttons only request closing.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.history

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.getLocalDateTime
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.isBefore
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.helpers.minusDays
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.CouponModel
import java.lang.ref.WeakReference
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class KmmBoxHistoryViewModel(
    delegate: WeakReference<IKmmBoxHistoryViewModel>?,
) : KmmBaseViewModel<IKmmBoxHistoryViewModel>(), KmmBoxHistoryIntents {

    companion object {
        /**
         * Passed to minusDays, so coupons created more than 60 days before now are hidden.
         */
        private const val MONTH_LIMIT = 60
    }
    override var delegate: WeakReference<IKmmBoxHistoryViewModel>? = delegate

    private var coupons: ArrayList<CouponModel>? = arrayListOf()

    var state: KmmBoxHistoryState = KmmBoxHistoryState.InitState
        set(value) {
            field = value
            delegate?.get()?.updateKmmBoxHistoryState(value)
        }

    override fun init() {
        state = KmmBoxHistoryState.InitState
    }

    override fun initCouponsList(couponsList: ArrayList<CouponModel>?) {
        initCouponsListState(couponsList)
    }

    override fun closeButtonClicked() {
        state = KmmBoxHistoryState.CloseState
    }

    override fun topUpClicked() {
        state = KmmBoxHistoryState.CloseState
    }

    private fun initCouponsListState(couponsList:ArrayList<CouponModel>?) {
        // A null list leaves coupons cleared, which gives EmptyCouponsState. Otherwise the
        // filtered copy replaces it and DataState holds that list.
        coupons?.clear()
        couponsList?.let { list ->
            coupons = ArrayList(list.filter { !isBeforeLimit(it) && !hasReachedTheMonthlyLimit(it) })
        }
        state = if (coupons.isNullOrEmpty()) {
            KmmBoxHistoryState.EmptyCouponsState
        } else {
            KmmBoxHistoryState.DataState(coupons!!)
        }
    }

    private fun isBeforeLimit(couponModel: CouponModel): Boolean {
        val createdDate = couponModel.createdAt?.let { Instant.parse(it) }?.toLocalDateTime(TimeZone.currentSystemDefault())
        val localDateTime = getLocalDateTime()
        // A coupon with no createdAt is kept, and a createdAt that is not a valid ISO instant
        // makes Instant.parse throw.
        return createdDate?.isBefore(localDateTime.minusDays(MONTH_LIMIT)) ?: false
    }

    private fun hasReachedTheMonthlyLimit(couponModel: CouponModel): Boolean {
        val limitErrorCode = "LIMIT0012"
        // Only the first error's code is checked, and a coupon with LIMIT0012 there is hidden.
        return couponModel.errors?.isNotEmpty() == true && couponModel.errors?.get(0)?.code == limitErrorCode
    }
}
