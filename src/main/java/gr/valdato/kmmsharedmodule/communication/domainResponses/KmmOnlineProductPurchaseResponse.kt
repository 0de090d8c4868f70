/*
 * Extends the base response with one nullable reason string; the class is marked @Serializable.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmOnlineProductPurchaseResponse : KmmBaseResponse() {

    var reason: String? = null
}
