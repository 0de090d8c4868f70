/*
 * Maps the deals code-generation API reply onto a KmmDealsForYouGenerateCodeResponse, routing four
 * attribute names (CODEEXPIRYDATE, ORDERID, CODE, CODEPARTNERS) to their matching fields by name.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDealsForYouGenerateCodeResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiDealsForYouGenerateCodeResponse : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmDealsForYouGenerateCodeResponse()
        if (data != null) transform(resp)
        // With no early return here, an empty or null attribute list just skips the loop, leaving
        // all four fields as constructed; a repeated name keeps its last value.
        data?.attributes?.attribute?.forEach {
            when (it.name) {
                "CODEEXPIRYDATE" -> resp.codeExpiryDate = it.value
                "ORDERID" -> resp.orderId = it.value
                "CODE" -> resp.dealsForYouCode = it.value
                "CODEPARTNERS" -> resp.codePartners = it.value
            }
        }
        return resp
    }
}
