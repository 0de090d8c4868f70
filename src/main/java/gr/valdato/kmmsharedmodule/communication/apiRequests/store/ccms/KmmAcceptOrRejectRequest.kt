/*
 * Serializable request that emits its payload under the "TSO_DATA" key, next to a process name the
 * caller supplies, on top of the base request's fields.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class KmmAcceptOrRejectRequest(
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData,
    var process: String
) : KmmApiBaseRequest() {
}
