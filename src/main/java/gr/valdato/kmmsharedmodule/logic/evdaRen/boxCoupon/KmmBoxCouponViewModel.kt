/*
 * Shared view model for the box coupon screen, where each intent method replaces state and the
 * setter pushes the new value to the weakly held delegate. The coupon and gift given at
 * construction are reused in every state that carries data.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.boxCoupon

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel
import java.lang.ref.WeakReference

class KmmBoxCouponViewModel(override var delegate: WeakReference<IKmmBoxCouponViewModel>?, private val boxCouponModel: BoxCouponModel, private val giftModel: GiftModel) : KmmBaseViewModel<IKmmBoxCouponViewModel>(),
    KmmBoxCouponIntents {


    /**
     * The initializer writes the backing field directly and skips the setter, so the delegate
     * hears nothing until init runs after it is attached.
     */
    var state: KmmBoxCouponState = KmmBoxCouponState.ShowCoupon(boxCouponModel, giftModel)
        set(value) {
            field = value
            // A null delegate or a collected referent drops the update silently, while state still
            // changes.
            delegate?.get()?.updateState(value)
        }

    override fun init() {
        state = KmmBoxCouponState.ShowCoupon(boxCouponModel, giftModel)
    }

    override fun closeAction() {
        state = KmmBoxCouponState.CloseState
    }

    override fun openHistoryModal() {
        state = KmmBoxCouponState.OpenHistoryModal
    }

    override fun openBoxAction() {
        state = KmmBoxCouponState.OpenBox(giftModel, boxCouponModel)
    }

    override fun copyAction() {
        // Carries only the coupon, so the platform side does the copying.
        state = KmmBoxCouponState.CopyCoupon(boxCouponModel)
    }
}
