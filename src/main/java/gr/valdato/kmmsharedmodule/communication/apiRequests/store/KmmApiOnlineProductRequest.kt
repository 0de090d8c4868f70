/*
 * Wraps request data under the serialized key TSO_DATA with a process name that defaults to
 * ONLINEPRODUCTSERVICE, sent as a base API request.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductRequest(
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData,
    val process: String = "ONLINEPRODUCTSERVICE"
) : KmmApiBaseRequest()
