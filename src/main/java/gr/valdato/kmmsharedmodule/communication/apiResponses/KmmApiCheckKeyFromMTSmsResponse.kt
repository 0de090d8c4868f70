/*
 * Maps the API reply for checking a key from an MT SMS onto a KmmCheckKeyFromMTSmsResponse, taking
 * the phone plan from the header and the TOKEN attribute into token.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmCheckKeyFromMTSmsResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCheckKeyFromMTSmsResponse(

    ) : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmCheckKeyFromMTSmsResponse()
        if (data != null) transform(resp)
        // This runs before the empty-attribute return and even when data is null, so phonePlan is
        // always assigned, falling back to "-1" when the header or its phonePlanId is missing.
        resp.phonePlan = data?.header?.phonePlanId ?: "-1"
        if (data?.attributes?.attribute?.isEmpty() == true) return resp
        data?.attributes?.attribute?.forEach {
            when (it.name) {
                "TOKEN" -> resp.token = it.value
            }
        }
        return resp
    }
}
