/*
 * Lists the user actions the addon main logic accepts; implementers must also handle onDestroy,
 * restated from Destroyable.
 */
package gr.valdato.kmmsharedmodule.logic.addonService.addonMain

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmAddonMainIntents: Destroyable {
    fun init(price: Double, service: String)

    fun onBuyButtonClicked()

    fun onClosedClicked()

    override fun onDestroy()

    fun onLinkClicked()

    fun updateInVoiceOption(needsInvoice: Boolean)
}
