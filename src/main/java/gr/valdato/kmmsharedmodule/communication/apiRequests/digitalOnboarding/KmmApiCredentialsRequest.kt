/*
 * Wraps a credentials payload in a base request and fixes the process name to the same
 * credentials-request value for every instance.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCredentialsRequest : KmmApiBaseRequest {
    /**
     * The payload is serialized under the key TSO_DATA, and only the constructor can set it.
     */
    @SerialName("TSO_DATA")
    var requestBody: KmmApiCredentialsRequestData
        private set
    val process: String = "CID_CREDENTIALS_REQUEST"

    /**
     * Introduce credentials request
     */
    constructor(
        requestBody: KmmApiCredentialsRequestData
    ) : super() {
        this.requestBody = requestBody
    }
}
