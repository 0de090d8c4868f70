/*
 * Wraps a token-free request payload for serialization under the TSO_DATA key, with an action
 * field defaulting to CID_TICKET, in the same shape as KmmGetRegistrationsRequest.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetTicketRequest(
	@SerialName("TSO_DATA")
    var requestBody: KmmApiRequestDataWithoutToken,
    val action: String = "CID_TICKET"
) : KmmApiBaseRequest()
