/*
 * Request that wraps the caller-supplied data under the TSO_DATA key, with a process field that
 * defaults to ONLINEPRODUCTSERVICE unless the caller passes another.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmOnlineProductPurchaseRequest(
    @SerialName("TSO_DATA")
    val requestBody: KmmApiRequestData,
    val process:String = "ONLINEPRODUCTSERVICE"
) : KmmApiBaseRequest()
