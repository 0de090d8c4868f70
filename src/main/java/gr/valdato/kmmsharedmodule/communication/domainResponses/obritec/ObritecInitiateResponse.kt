/*
 * Serializable response type that adds a nullable href string to KmmBaseResponse.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.obritec

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class ObritecInitiateResponse : KmmBaseResponse() {
    /**
     * Stays null when the decoded input lacks it.
     */
    var href: String? = null
}
