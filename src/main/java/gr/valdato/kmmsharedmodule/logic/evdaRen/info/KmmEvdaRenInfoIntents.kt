/*
 * Declares the calls KmmEvdaRenInfoViewModel accepts from its screen; each one there sets a new
 * state.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.info

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmEvdaRenInfoIntents : Destroyable {
    fun init()
    fun cardTabClicked()
    fun obritecTabClicked()
    fun voucherTabClicked()
    fun topUpClicked()
    fun closeButtonClicked()
    fun birthdayBannerClicked()
}
