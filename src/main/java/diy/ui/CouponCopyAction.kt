/*
 * Wraps onCouponCopyClicked as a callback; CouponSection passes it as onActionClick.
 */
package diy.ui

import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel

class CouponCopyAction(private val model: DiyMainViewModel) :() -> Unit {
     override fun invoke() {
        model.onCouponCopyClicked()
    }
}
