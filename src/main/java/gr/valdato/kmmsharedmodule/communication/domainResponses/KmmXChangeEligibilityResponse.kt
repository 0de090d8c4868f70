/*
 * Extends the base response with a charge string and a nullable list of category models.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmXChangeEligibilityResponse : KmmBaseResponse() {
    var charge: String? = null
    /**
     * Defaults to null, not an empty list, so callers must handle the case where it is absent.
     */
    var categories: List<XChangeCategoriesResponseModel>? = null
}
