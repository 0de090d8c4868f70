/*
 * Same envelope shape for the registration call: the caller's data goes under TSO_DATA beside a
 * fixed process name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiDorvovikIdRegisterRequest : KmmApiBaseRequest {
    @SerialName("TSO_DATA")
    var requestBody: KmmApiDorvovikIdRegisterRequestData
        private set
    /**
     * Fixed value rather than a constructor parameter, so every instance carries it.
     */
    val process = "CID_REGISTER"

    constructor(requestBody: KmmApiDorvovikIdRegisterRequestData) : super() {
        this.requestBody = requestBody
    }
}
