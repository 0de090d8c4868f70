/*
 * Wraps a KmmApiRequestData body for a retrieve call. The body is serialized under the key
 * "TSO_DATA" and can be set only through the constructor, while process is fixed to
 * "PAYZYRETRIEVE" for every instance.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ObritecRetrieveRequest : KmmApiBaseRequest {
    @SerialName("TSO_DATA")
    var requestBody: KmmApiRequestData
        private set
    val process: String = "PAYZYRETRIEVE"

    constructor(requestBody: KmmApiRequestData) : super() {
        this.requestBody = requestBody
    }
}
