/*
 * Wraps a KmmApiRequestData payload in a serializable request for the GENERATECODE process, with
 * the payload written under the TSO_DATA key.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.experiences

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiDealsForYouGenerateCodeRequest(@SerialName("TSO_DATA") private var requestBody: KmmApiRequestData) :
    KmmApiBaseRequest() {
    // MARK: -
    // MARK: Variables

    val process: String = "GENERATECODE"

    // MARK: -
    // MARK: Getter

    fun getRequestBody(): KmmApiRequestData {
        // The body is private, so this getter is the only way to read it from outside the class.
        return requestBody
    }

}
