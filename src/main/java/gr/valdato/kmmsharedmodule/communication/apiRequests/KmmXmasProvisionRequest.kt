/*
 * Wraps request data for serialization under the serial name TSO_DATA, tagged with a process name
 * that defaults to XMASPROVISION.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has the same shape as KmmVerticalsRequest, and only the default process differs.
 */
@Serializable
class KmmXmasProvisionRequest(@SerialName("TSO_DATA") var requestBody: KmmApiRequestData,
                              val process: String  = "XMASPROVISION") : KmmApiBaseRequest()
