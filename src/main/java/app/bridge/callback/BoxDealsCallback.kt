/*
 * Callback for both box-deal fetches, carrying a nullable deal list and a nullable error message.
 */
package app.bridge.callback

import app.model.BoxDealModel

interface BoxDealsCallback {
    fun onBoxDealsReceived(deals: List<BoxDealModel>?, errorMessage: String?)
}
