/*
 * Serializable request for the BOXDISCOVERITEMS process. With no arguments, the TSO_DATA body and
 * the process field both carry that name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetBoxCuisinesRequest(

    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData = KmmApiRequestData("BOXDISCOVERITEMS"),
    val process: String = "BOXDISCOVERITEMS"

) : KmmApiBaseRequest() {

}
