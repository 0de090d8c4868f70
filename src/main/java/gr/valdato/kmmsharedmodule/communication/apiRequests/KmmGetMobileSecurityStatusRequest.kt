/*
 * Serializable request for the GETCLOUDSECURITYSTATUS process. By default the TSO_DATA body and
 * the process field both use that name, so it can be built with no arguments.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetMobileSecurityStatusRequest(
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData = KmmApiRequestData("GETCLOUDSECURITYSTATUS"),
    val process: String = "GETCLOUDSECURITYSTATUS"
) : KmmApiBaseRequest() {

}
