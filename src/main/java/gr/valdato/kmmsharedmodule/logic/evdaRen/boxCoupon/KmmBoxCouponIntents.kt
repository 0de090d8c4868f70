/*
 * Actions the box coupon screen sends to shared logic, plus Destroyable teardown.
 */
package gr.valdato.kmmsharedmodule.logic.evdaRen.boxCoupon

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmBoxCouponIntents : Destroyable {
    fun init()
    fun closeAction()
    fun openHistoryModal()
    fun openBoxAction()
    fun copyAction()
    override fun onDestroy()
}
