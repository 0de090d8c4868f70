/*
 * Serializable response that adds an optional gift list to the base response fields.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmDonorEligibilityResponse : KmmBaseResponse() {
    /**
     * Stays null when the payload has no gifts field.
     */
    var gifts: List<ApiXmasGiftModel>? = null
}
