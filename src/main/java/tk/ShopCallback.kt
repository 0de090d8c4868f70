package tk

import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel

/**
 * What the BOX offer's shops list and its transfer prompt tell their screen: a shop was tapped, and
 * the prompt before moving to BOX was confirmed or dismissed.
 */
interface ShopCallback {
    fun onShopClicked(shopModel: ShopModel, position: Int?, title: String)
    fun onTransferToBox()
    fun onTransferPromptDismissed()
}
