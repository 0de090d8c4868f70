/*
 * Request whose body and process both default to TOKENHISTORY, so it can be built with no
 * arguments and the two values stay matched.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetTokenHistoryRequest(
    @SerialName("TSO_DATA")
    val requestBody: KmmApiRequestData = KmmApiRequestData("TOKENHISTORY"),
    val process:String = "TOKENHISTORY"
) : KmmApiBaseRequest()
