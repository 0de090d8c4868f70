/*
 * Wraps a token-free request payload for serialization, nesting it under the TSO_DATA key beside
 * an action field that defaults to CID_REGISTRATIONS.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetRegistrationsRequest(
	@SerialName("TSO_DATA")
	var requestBody: KmmApiRequestDataWithoutToken,
	val action: String = "CID_REGISTRATIONS",
) : KmmApiBaseRequest()
