/*
 * Declares the analytics calls: named events, events with one required and up to two optional
 * name/value pairs, events with a key-value list, and a notification call.
 */
package gr.valdato.kmmsharedmodule.base

import analytics.KeyValuePair
import java.util.ArrayList

interface AnalyticsTracker {
    fun logEvent(name: String)
    fun sendEvent(
        name: String,
        paramName1: String,
        param1: String,
        paramName2: String? = null,
        param2: String? = null,
        paramName3: String? = null,
        param3: String? = null
    )

    fun showNotification(title: String, message: String, serviceName: String, tsoId: String)

    fun sendEventWithParameters(name: String, parameters: ArrayList<KeyValuePair>)
}
