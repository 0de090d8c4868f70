/*
 * Serializable ticket reply that carries its own response code and message rather than extending
 * KmmBaseResponse.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

import kotlinx.serialization.Serializable

@Serializable
class KmmGetTicketResponse {
    var tokenType: String? = null
    /**
     * Non-nullable with a 0L default, so a missing value reads as zero.
     */
    var expires: Long = 0L
    var ticket: String? = null

    var responseCode: Int = 0
    var responseMessage: String? = null
}
