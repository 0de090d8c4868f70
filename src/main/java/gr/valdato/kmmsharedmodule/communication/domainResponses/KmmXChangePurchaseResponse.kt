/*
 * Serializable response type that adds a nullable transactionId to whatever KmmBaseResponse
 * already carries.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmXChangePurchaseResponse: KmmBaseResponse() {
    var transactionId: String? = null
}
