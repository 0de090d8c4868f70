/*
 * Serializable request for the PROVISIONREQ process. The caller must supply the TSO_DATA body, and
 * process defaults to that name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetProvisionRequest(

    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData,
    val process: String = "PROVISIONREQ"

) : KmmApiBaseRequest() {

}
