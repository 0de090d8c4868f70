/*
 * Wraps any token-less request data as the body of a refresh-token request, serialized under the
 * key TSO_DATA.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmRefreshTokenRequest(@SerialName("TSO_DATA") var requestBody: KmmApiRequestDataWithoutToken):
    KmmApiBaseRequest() {
    /**
     * Always CID_TOKEN, whatever actionValue the requestBody was built with.
     */
    val action: String = "CID_TOKEN"
}
