/*
 * Callback from getDealsTotalEarnings with a nullable earnings string and a nullable error
 * message.
 */
package app.bridge.callback

interface DealsTotalEarningsCallback {
    fun onDealsTotalEarningsReceived(dealsTotalEarnings: String?, errorMessage: String?)
}
