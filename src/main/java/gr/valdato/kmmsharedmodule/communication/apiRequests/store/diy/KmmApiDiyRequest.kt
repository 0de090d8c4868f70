/*
 * Defines the serializable request for ONLINEPRODUCTSERVICE, with its payload written under
 * TSO_DATA.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This request has the same shape as the INFORM request and differs only in its default process
 * value.
 */
@Serializable
class KmmApiDiyRequest(@SerialName("TSO_DATA") var requestBody: KmmApiRequestData,
                       val process: String = "ONLINEPRODUCTSERVICE"): KmmApiBaseRequest()
