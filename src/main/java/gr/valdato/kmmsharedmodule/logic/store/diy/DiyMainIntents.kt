/*
 * Actions the DIY store logic accepts from its host; onItemSelected picks an item by category
 * index, then item index.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy

interface DiyMainIntents {
    fun onItemSelected(categoryIndex: Int, itemIndex: Int)
    fun onActivationClicked()
    fun onHistoryClicked()
    fun onFaqClicked()
    fun onCloseClicked()
    fun onDestroy()
    fun onCouponCopyClicked()
    fun onCouponsHistoryClicked()
    fun onBalanceExtensionClicked()
    fun refreshUserBalance()
}
