/*
 * Serializable response extending KmmBaseResponse with a flow string and optional product and gift
 * lists, all null by default.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmXmasRecipientEligibilityResponse: KmmBaseResponse() {

    /**
     * A plain string, so no enum limits its values here.
     */
    var flow: String? = null
    var products: List<ApiProductResponseModel>? = null
    var gifts: List<ApiXmasGiftModel>? = null

}
