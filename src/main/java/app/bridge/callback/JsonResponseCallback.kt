/*
 * Callback through which fetchEligibleServices hands back its response as a raw JSON string.
 */
package app.bridge.callback

interface JsonResponseCallback {
    fun onJsonReceived(json: String)
}
