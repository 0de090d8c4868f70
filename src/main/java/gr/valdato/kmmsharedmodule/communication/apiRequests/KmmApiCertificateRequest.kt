/*
 * Serializable request extending KmmApiBaseRequest whose body is a KmmApiRequestData created with
 * the COPCREATION process name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCertificateRequest: KmmApiBaseRequest()  {
    @SerialName("TSO_DATA")
    private var requestBody : KmmApiRequestData = KmmApiRequestData("COPCREATION")
    /**
     * Repeats the literal passed to the body, so both must be changed together.
     */
    val process : String = "COPCREATION"

    fun getRequestBody(): KmmApiRequestData{
        return requestBody
    }
}
