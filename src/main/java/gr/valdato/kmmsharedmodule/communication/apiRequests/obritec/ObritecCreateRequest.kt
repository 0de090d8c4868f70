/*
 * Wraps a KmmApiRequestData payload in a serializable request for the PAYZYCREATE process, with
 * the payload written under the TSO_DATA key.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ObritecCreateRequest(@SerialName("TSO_DATA") private var requestBody: KmmApiRequestData) :
    KmmApiBaseRequest() {
    // MARK: -
    // MARK: Variables

    val process: String = "PAYZYCREATE"

    // MARK: -
    // MARK: Getter

    fun getRequestBody(): KmmApiRequestData {
        // The body is private, so this getter is the only way to read it from outside the class.
        return requestBody
    }

}
