/*
 * Serializable request that pairs a token-less payload, written under the key "TSO_DATA", with the
 * fixed action "CID_LOGIN"; it matches KmmCheckUniqueRequest except for that action value.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class KmmZalvaNexRequest : KmmApiBaseRequest {

    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestDataWithoutToken
        /**
         * The payload can be assigned only from inside the class.
         */
        private set
    val action : String = "CID_LOGIN"

    constructor(requestBody: KmmApiRequestDataWithoutToken) : super() {
        this.requestBody =
            requestBody
    }
}
