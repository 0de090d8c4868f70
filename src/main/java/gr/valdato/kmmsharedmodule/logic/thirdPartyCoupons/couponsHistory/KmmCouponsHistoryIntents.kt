/*
 * Screen actions for coupon history: one method per tab or button, plus init and onDestroy
 * lifecycle hooks.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsHistory

import gr.valdato.kmmsharedmodule.base.BaseIntents

interface KmmCouponsHistoryIntents : BaseIntents {
    fun init()
    fun onCloseClicked()
    fun onBoxTabClicked()
    fun onDealsTabClicked()
    fun onContestsTabClicked()
    fun onSeeBoxOfferClicked()
    fun onSeeRedemptionsClicked()
    fun onGetNewCodeClicked()
    /**
     * Overrides the onDestroy from BaseIntents and stays abstract, so each implementer must supply
     * it.
     */
    override fun onDestroy()
}
