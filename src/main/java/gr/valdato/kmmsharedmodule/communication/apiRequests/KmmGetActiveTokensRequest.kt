/*
 * A serializable request that carries ACTIVETOKENS base request data under the serialized key
 * TSO_DATA.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmGetActiveTokensRequest : KmmApiBaseRequest() {
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData = KmmApiRequestData(processValue = "ACTIVETOKENS")
        /**
         * Outside code can read the body but cannot replace it.
         */
        private set
    /**
     * Same literal as the body's process value, but the two are set independently.
     */
    val process: String = "ACTIVETOKENS"
}
