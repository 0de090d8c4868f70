/*
 * Pairs a payload, serialized under key TSO_DATA, with a fixed CID_RECOVERY action.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class KmmCidRecoveryRequest(@SerialName("TSO_DATA") var requestBody: KmmApiRequestDataWithoutToken) : KmmApiBaseRequest() {
    /**
     * Set in the class body, so no constructor argument can change it.
     */
    public val action: String = "CID_RECOVERY"
}
