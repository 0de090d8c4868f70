package gr.valdato.kmmsharedmodule.communication.apiRequests

import kotlinx.serialization.Serializable

/**
 * The attributes of a gateway request or answer ("TSOattributes"): single values and named groups.
 */
@Serializable
class ApiAttributeList(
    var attribute: ArrayList<ApiAttributeModel>? = arrayListOf(),
    var list: ArrayList<ApiAttributeSublist>? = arrayListOf()
)
