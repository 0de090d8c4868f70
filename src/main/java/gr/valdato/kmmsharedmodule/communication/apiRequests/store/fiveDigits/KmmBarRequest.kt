/*
 * Wraps request data under the TSO_DATA key for a BAR call and tags it with a fixed process name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmBarRequest(
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData,
) : KmmApiBaseRequest() {
    /**
     * This is not a constructor parameter, so callers cannot change it.
     */
    val process: String = "BAR"
}
