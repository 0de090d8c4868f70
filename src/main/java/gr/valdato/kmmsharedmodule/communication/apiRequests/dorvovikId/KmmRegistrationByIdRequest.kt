/*
 * Serializable request envelope that puts a token-less payload under the "TSO_DATA" key and names
 * the action, which defaults to "CID_REGISTRATIONSBYID" unless the caller passes another.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmRegistrationByIdRequest(
    @SerialName("TSO_DATA")
    val requestBody: KmmApiRequestDataWithoutToken,
    val action: String = "CID_REGISTRATIONSBYID"
) : KmmApiBaseRequest()
