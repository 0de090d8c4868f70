package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One named value of a gateway request or answer, as "@name" and "@value".
 */
@Serializable
class ApiAttributeModel(
    @SerialName("@value")
    var value: String? = null,
    @SerialName("@name")
    var name: String? = null
)
