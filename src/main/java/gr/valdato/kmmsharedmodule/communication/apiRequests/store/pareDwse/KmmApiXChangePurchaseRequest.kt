/*
 * Wraps request data as a serializable request for the exchange purchase, with the data written
 * under the TSO_DATA key.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class KmmApiXChangePurchaseRequest(
    @SerialName("TSO_DATA")
    public var requestBody: KmmApiRequestData
) : KmmApiBaseRequest() {
    /**
     * This fixed value is the only thing that sets this class apart from the eligibility request.
     */
    public val process : String = "XCHANGEPURCHASE"
}
