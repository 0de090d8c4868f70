/*
 * Actions the reward history screen sends to shared logic: tab switches, refresh, close, top-up
 * and rewards navigation, plus Destroyable teardown.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.history

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmEvdaRenHistoryIntents : Destroyable {
    fun init()
    fun refreshData(showCouponTab: Boolean)
    fun voiceTabClicked()
    fun dataTabClicked()
    fun couponsTabClicked()
    fun closeButtonClicked()
    fun topUpClicked()
    fun seeRewardsClicked()
    override fun onDestroy()
}
