/*
 * Callback that receives app information as a JSONObject from NativeBridge.getAppInfo.
 */
package app.bridge.callback

import org.json.JSONObject

interface AppInfoCallback {
    fun onAppInfoReceived(data: JSONObject)
}
