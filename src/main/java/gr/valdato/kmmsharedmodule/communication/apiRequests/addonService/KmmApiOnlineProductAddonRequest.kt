/*
 * Wraps a KmmApiRequestData body, serialized under the "TSO_DATA" key, in a request that carries a
 * fixed process tag.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.addonService

import gr.valdato.kmmsharedmodule.base.communication.apiRequests.KmmApiBaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductAddonRequest : KmmApiBaseRequest {

	@SerialName("TSO_DATA")
	var requestBody: KmmApiRequestData
		private set

	/**
	 * With kotlinx.serialization defaults, this defaulted value is left out of the output unless
	 * encodeDefaults is enabled.
	 */
	val process: String = "ONLINEPRODUCTSERVICE"

	constructor(requestBody: KmmApiRequestData) : super() {
		this.requestBody = requestBody
	}
}
