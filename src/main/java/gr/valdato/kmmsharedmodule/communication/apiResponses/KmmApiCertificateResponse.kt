/*
 * Maps the deserialized certificate API response onto a KmmCertificateResponse: the inherited
 * transform runs only when data is non-null, and the CONTENT attribute value becomes content.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmCertificateResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiCertificateResponse(

) : KmmApiBaseResponse() {
    override suspend fun transform(): KmmBaseResponse {
        val resp = KmmCertificateResponse()
        if (data != null) transform(resp)
        if (data?.attributes?.attribute?.isEmpty() == true) return resp
        data?.attributes?.attribute?.forEach {
            // Each matching attribute overwrites content, so if CONTENT appears twice the last
            // value wins; unknown names fall through the when untouched.
            when (it.name) {
                "CONTENT" -> resp.content = it.value
            }
        }
        return resp
    }
}
