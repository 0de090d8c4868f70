/*
 * Turns a deserialized API reply into a KmmOnlineProductPurchaseResponse, copying the value of the
 * attribute named reason.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmOnlineProductPurchaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductPurchaseResponse : KmmApiBaseResponse() {

    override suspend fun transform(): KmmBaseResponse {
        val response = KmmOnlineProductPurchaseResponse()

        if (data != null) {
            transform(response)
        }

        // An empty attribute list returns early, while a null one reaches the loop, which the safe
        // calls skip, so both give the same response.
        if (data?.attributes?.attribute?.isEmpty() == true) {
            return response
        }

        data?.attributes?.attribute?.forEach { attrModel ->
            when (attrModel.name) {
                "reason" -> response.reason = attrModel.value
            }
        }

        return response
    }

}
