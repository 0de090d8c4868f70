/*
 * Serializable request extending KmmApiBaseRequest whose body, written under the TSO_DATA key, is
 * a KmmApiRequestData built for XMASDONORELIGIBILITY.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiDonorEligibilityRequest: KmmApiBaseRequest()  {
    @SerialName("TSO_DATA")
    private var requestBody : KmmApiRequestData = KmmApiRequestData("XMASDONORELIGIBILITY")
    /**
     * Repeats the body's process literal, so both must be edited together.
     */
    val process : String = "XMASDONORELIGIBILITY"

    fun getRequestBody(): KmmApiRequestData{
        return requestBody
    }
}
