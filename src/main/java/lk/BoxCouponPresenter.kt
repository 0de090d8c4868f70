package lk

import java.lang.ref.WeakReference
import presenter.BasePresenter

/** What the BOX coupon page does next. */
sealed class BoxCouponState {
    /** The page's data is there: bind it. */
    data object Loaded : BoxCouponState()
    /** Open BOX (or its store page) with the coupon. */
    data object OpenBox : BoxCouponState()
    /** Copy the coupon's code. */
    data object CopyCode : BoxCouponState()
    /** Leave the page. */
    data object Back : BoxCouponState()
}

/** The BOX coupon page, as its presenter sees it. */
interface BoxCouponView {
    fun onStateChanged(state: BoxCouponState)
}

/**
 * The BOX coupon page's presenter: each of the page's actions becomes the state that the page
 * acts on. It holds the page weakly, so a page that is gone gets nothing.
 */
class BoxCouponPresenter(delegate: WeakReference<BoxCouponView>?) : BasePresenter<BoxCouponView>() {
    private var delegateRef: WeakReference<BoxCouponView>? = delegate

    override fun setDelegateRef(ref: WeakReference<BoxCouponView>?) {
        delegateRef = ref
    }

    private fun setState(state: BoxCouponState) {
        delegateRef?.get()?.onStateChanged(state)
    }

    fun init() = setState(BoxCouponState.Loaded)

    fun couponAction() = setState(BoxCouponState.CopyCode)

    fun boxAction() = setState(BoxCouponState.OpenBox)

    fun closeAction() = setState(BoxCouponState.Back)
}
