/*
 * Defines the serializable INFORM request: the attribute payload is written under the key
 * TSO_DATA, and the process field defaults to INFORM.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers normally pass only the body. Whether the defaulted process value is written out depends
 * on the Json encodeDefaults setting.
 */
@Serializable
class KmmInformRequest(
    @SerialName("TSO_DATA")
    var requestBody : KmmApiRequestData,
    val process : String = "INFORM"
): KmmApiBaseRequest()
