/*
 * Serializable envelope for PIN validation; its payload serializes under TSO_DATA and process
 * defaults to CID_VALIDATEPIN.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiValidatePinRequest (@SerialName("TSO_DATA") var requestBody: KmmApiValidatePinRequestData, val process: String = "CID_VALIDATEPIN"): KmmApiBaseRequest() {

}
