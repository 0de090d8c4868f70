/*
 * Declares a serializable request that nests its payload under the TSO_DATA key and sends a fixed
 * process name unless another is given.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmXmasRecipientEligibilityRequest(
    @SerialName("TSO_DATA") var requestBody: KmmApiRequestData,
    val process: String = "XMASRECIPIENTELIGIBILITY"
) : KmmApiBaseRequest()
