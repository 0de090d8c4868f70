/*
 * Request that wraps the caller-supplied request data under the TSO_DATA key and, unlike the other
 * requests here, declares no process field.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmLoginRequest(
    @SerialName("TSO_DATA")
    val requestBody: KmmApiRequestData
) : KmmApiBaseRequest()
