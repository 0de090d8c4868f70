/*
 * Serializable request for the BOXSHOPS process. The caller must supply the TSO_DATA body, which
 * may be a KmmGetBoxShopsRequestData carrying coordinates.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetBoxShopsRequest(

    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData,
    val process: String = "BOXSHOPS"

) : KmmApiBaseRequest() {

}
