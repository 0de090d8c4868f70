/*
 * Serializable request whose TSO_DATA body and process name both default to XMASHISTORY, so
 * calling it with no arguments gives a complete request.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiXmasHistoryRequest(
  @SerialName("TSO_DATA")
  val requestBody: KmmApiRequestData = KmmApiRequestData("XMASHISTORY"),
  val process: String = "XMASHISTORY",
) : KmmApiBaseRequest()
