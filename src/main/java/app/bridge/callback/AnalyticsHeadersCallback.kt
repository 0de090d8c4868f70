/*
 * Callback through which getAnalyticsHeaders delivers an AnalyticsHeaders value to its caller.
 */
package app.bridge.callback

import app.model.AnalyticsHeaders

interface AnalyticsHeadersCallback {
    fun onAnalyticsHeadersReceived(data: AnalyticsHeaders)
}
