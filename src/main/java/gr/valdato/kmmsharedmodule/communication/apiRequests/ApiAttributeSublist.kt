package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A named group of attributes of a gateway request or answer, which may hold groups of its own.
 */
@Serializable
class ApiAttributeSublist(
    @SerialName("@name")
    var name: String? = null,
    @SerialName("@value")
    var value: String? = null,
    var attribute: ArrayList<ApiAttributeModel> = arrayListOf(),
    var list: ArrayList<ApiAttributeSublist>? = null
) {
    constructor(name: String?, attribute: List<ApiAttributeModel>) : this(name, null, ArrayList(attribute))
}
