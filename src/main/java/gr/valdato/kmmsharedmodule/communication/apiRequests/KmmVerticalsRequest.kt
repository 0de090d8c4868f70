/*
 * Wraps request data for serialization, emitting the body under the serial name TSO_DATA beside a
 * process name.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any KmmApiRequestData subclass can be passed as the body, and the process default applies only
 * when omitted.
 */
@Serializable
class KmmVerticalsRequest(@SerialName("TSO_DATA") var requestBody: KmmApiRequestData,
                          val process: String  = "PRODUCTOFFERINGQUALIFICATION") : KmmApiBaseRequest()
