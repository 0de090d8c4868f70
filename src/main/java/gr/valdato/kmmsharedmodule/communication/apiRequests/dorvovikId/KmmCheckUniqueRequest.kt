/*
 * Serializable request that pairs a token-less payload, written under the key "TSO_DATA", with the
 * fixed action value "CID_CHECKUNIQUE".
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class KmmCheckUniqueRequest : KmmApiBaseRequest {

    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestDataWithoutToken
        /**
         * The private setter means the payload is set only through the constructor.
         */
        private set
    val action : String = "CID_CHECKUNIQUE"

    constructor(requestBody: KmmApiRequestDataWithoutToken) : super() {
        this.requestBody =
            requestBody
    }

}
