/*
 * Serializable envelope for message validation, carrying its payload and a process name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payload serializes under the key TSO_DATA, and process defaults to CID_MESSAGEVALIDATION.
 */
@Serializable
class KmmApiMessageValidationRequest (@SerialName("TSO_DATA") var requestBody: KmmApiMessageValidationRequestData, val process: String = "CID_MESSAGEVALIDATION"): KmmApiBaseRequest() {

}
