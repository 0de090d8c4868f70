/*
 * Declares the actions a main screen view model must handle, from tab switches and info taps to
 * claiming tokens and redeeming gifts; it also extends Destroyable.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.main

import gr.valdato.kmmsharedmodule.base.Destroyable
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel

interface KmmEvdaRenIntents: Destroyable {
    fun init(isForHistory: Boolean)
    fun obritecTabClicked()
    fun voucherTabClicked()
    fun cardPaypalTabClicked()
    fun openBottomSheetClicked()
    fun historyClicked(showCouponTab : Boolean)
    fun closeButtonClicked()
    fun onObritecInfoClicked()
    fun onVoucherInfoClicked()
    fun onCardInfoClicked(position: Int)
    fun seeMoreClicked()
    fun claimTokenClicked()
    fun infoCLicked()
    fun topUpClicked()
    /**
     * Takes the chosen gift's id, name, type and contest id as plain strings, plus whether the
     * user has seen the terms.
     */
    fun redeemClicked(selectedGiftId: String,
                      giftName: String,
                      type: String,
                      contestId: String,
                      seenTerms: Boolean
    )
    fun boxSuccessClicked(boxCouponModel : BoxCouponModel, giftModel: GiftModel)
}
