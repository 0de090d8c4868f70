/*
 * Forwards analytics events to the Firebase interface held by ModuleEnvironment, and reports a web
 * service error as one event followed by a notification. When that interface is null, both calls
 * do nothing.
 */
package gr.valdato.kmmsharedmodule.utils

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.ErrorLogModel

/**
 * Logging object that sends analytics events and web service errors.
 */
internal object AnalyticsTracker {

    fun sendEvent(name: String, parameters: ArrayList<KeyValuePair>) {
        ModuleEnvironment.firebaseCommunicationInterface?.sendEventWithParameters(name, parameters)
    }

    fun logWebServiceError(logModel: ErrorLogModel?) {
        // True only when both the device id and the OS version are non-null and non-empty; a null
        // communication interface makes it false.
        val isConnected = !ModuleEnvironment.communicationInterface?.getDeviceId().isNullOrEmpty() && !ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()

        sendEvent("web_service_response_error", arrayListOf(
            KeyValuePair("TSOID", logModel?.tsoId ?: ""),
            KeyValuePair("serviceName", logModel?.serviceName ?: ""),
            KeyValuePair("errorCode", logModel?.errorCode ?: ""),
            KeyValuePair("errorMessage", logModel?.errorMessage ?: ""),
            KeyValuePair("whatVersion", ModuleEnvironment.communicationInterface?.sessionToken),
            KeyValuePair("isConnected", isConnected.toString().lowercase()),
            KeyValuePair("statusCode", logModel?.statusCode?.toString() ?: "")
        ))
        // Null model fields become empty strings here, just as in the event above.
        ModuleEnvironment.firebaseCommunicationInterface?.showNotification(logModel?.errorCode ?: "", logModel?.errorMessage ?: "", logModel?.serviceName ?: "", logModel?.tsoId ?: "")
    }
}
