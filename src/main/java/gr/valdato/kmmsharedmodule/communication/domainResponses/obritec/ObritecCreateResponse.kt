/*
 * Serializable response type that adds a nullable transaction identifier to KmmBaseResponse.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.obritec

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class ObritecCreateResponse : KmmBaseResponse() {
    /**
     * Stays null when the decoded input lacks it.
     */
    var transactionId: String? = null
}
