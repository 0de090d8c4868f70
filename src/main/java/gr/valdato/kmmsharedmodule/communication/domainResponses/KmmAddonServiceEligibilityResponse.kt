/*
 * Extends KmmBaseResponse with a mutable, nullable products list for serialization.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmAddonServiceEligibilityResponse : KmmBaseResponse() {
    /**
     * Null by default, so a response without products leaves it null.
     */
    var products: MutableList<ApiProductResponseModel>? = null
}
