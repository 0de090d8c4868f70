/*
 * Wraps an already-built request data object as a serializable request, with the body emitted
 * under the "TSO_DATA" key next to a fixed action value.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmFenvaToRecoveryRequest : KmmApiBaseRequest {
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestDataWithoutToken
        /**
         * The body can only be set through the constructor, so it cannot be swapped after
         * creation.
         */
        private set

    val action: String = "CID_OTP_RECOVERY"

    constructor(requestBody: KmmApiRequestDataWithoutToken) {
        this.requestBody = requestBody
    }
}
