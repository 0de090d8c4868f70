/*
 * Serializable request that nests its data under "TSO_DATA" and, unlike the accept/reject request,
 * fixes process to "INTEREST_P" instead of taking it from the caller.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetInterestRequest(
        @SerialName("TSO_DATA")
        var requestBody: KmmApiRequestData
) : KmmApiBaseRequest() {
    val process: String = "INTEREST_P"
}
