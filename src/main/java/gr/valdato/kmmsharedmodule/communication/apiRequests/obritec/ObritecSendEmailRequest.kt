/*
 * Wraps a request payload for serialization under the TSO_DATA key, beside a fixed process value.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ObritecSendEmailRequest : KmmApiBaseRequest {

    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData
        /**
         * Only the constructor assigns the payload; the private setter blocks outside
         * reassignment.
         */
        private set

    @SerialName("process")
    val process = "SENDPAYZYEMAIL"

    constructor (requestBody: KmmApiRequestData) : super () {
        this.requestBody = requestBody
    }

}
