/*
 * Declares the screen's user actions, from init through gift confirmation, and redeclares
 * onDestroy, which BaseIntents already declares.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer

import gr.valdato.kmmsharedmodule.base.BaseIntents

interface XmasOfferPackageIntents : BaseIntents {
    fun init()
    fun giftButtonClicked()
    fun selfActivationButtonClicked()
    fun contactsButtonClicked()
    fun onRecipientTextChanged(recipientNumber: String)
    fun closeClicked()
    fun giftConfirmationButtonClicked()
    override fun onDestroy()
}
