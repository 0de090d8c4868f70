/*
 * Turns a generic API reply into a KmmXChangePurchaseResponse, filling base fields through
 * transform(response) and then the transaction id.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXChangePurchaseResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiXChangePurchaseResponse: KmmApiBaseResponse() {

    override suspend fun transform(): KmmBaseResponse {
        val response = KmmXChangePurchaseResponse()

        if (data != null) transform(response)

        if (data?.attributes?.attribute?.isEmpty() == true) return response
        // The name is lowercased before matching, so TransactionId or TRANSACTIONID also match;
        // when several attributes match, the last one wins.
        data?.attributes?.attribute?.forEach { attribute ->
            when (attribute.name?.lowercase()) {
                "transactionid" -> response.transactionId = attribute.value
            }
        }

        return response
    }
}
