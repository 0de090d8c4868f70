/*
 * Wraps credentials-availability data in a serializable request that tags it with a fixed process
 * name, emitting the data under TSO_DATA.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.digitalOnboarding

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCredentialsAvailabilityRequest : KmmApiBaseRequest {
    @SerialName("TSO_DATA")
    var requestBody: KmmApiCredentialsAvailabilityRequestData
        /**
         * Only the constructor assigns it, so the body stays fixed.
         */
        private set
    val process = "CID_CREDENTIALSAVAILABILITY"

    constructor(requestBody: KmmApiCredentialsAvailabilityRequestData) : super() {
        this.requestBody = requestBody
    }
}
