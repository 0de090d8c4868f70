/*
 * Serializable request that puts its body under the TSO_DATA key and carries a process name that
 * defaults to SETLAN.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiSetLanguageRequest(
  @SerialName("TSO_DATA") val requestBody: KmmApiRequestData,
  val process: String = "SETLAN"
) : KmmApiBaseRequest()
