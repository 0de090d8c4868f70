/*
 * Callback through which getRequestHeaders delivers a RequestHeaders value to its caller.
 */
package app.bridge.callback

import app.model.RequestHeaders

interface RequestHeadersCallback {
    fun onRequestHeadersReceived(data: RequestHeaders)
}
