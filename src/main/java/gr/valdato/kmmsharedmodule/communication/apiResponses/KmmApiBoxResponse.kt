/*
 * Maps the deserialized box API response onto a KmmBoxResponse by calling the inherited transform
 * with it when data is present, then copying the JSONRESPONSE attribute value into jsonResponse
 * and ignoring other attribute names.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBoxResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiBoxResponse(

    ) : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmBoxResponse()
        if (data != null) transform(resp)
        // An empty attribute list returns early; a null list skips the loop through the safe
        // calls, so both paths return resp.
        if (data?.attributes?.attribute?.isEmpty() == true) return resp
        data?.attributes?.attribute?.forEach {
            when (it.name) {
                "JSONRESPONSE" -> resp.jsonResponse = it.value
            }
        }
        return resp
    }
}
