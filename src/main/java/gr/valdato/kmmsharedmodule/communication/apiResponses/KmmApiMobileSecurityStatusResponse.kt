/*
 * Turns a deserialized API reply into a KmmMobileSecurityStatusResponse, setting status from the
 * attribute named CLOUDSECURITYSTATUS.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmMobileSecurityStatusResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiMobileSecurityStatusResponse : KmmApiBaseResponse() {

    override suspend fun transform(): KmmBaseResponse {
        val response = KmmMobileSecurityStatusResponse()

        // The inherited transform overload runs only when data is non-null; with null data, the
        // response is returned with nothing set here.
        if (data != null) {
            transform(response)
        }

        if (data?.attributes?.attribute?.isEmpty() == true) {
            return response
        }

        // The name match is exact and case-sensitive, and a repeated attribute keeps its last
        // value.
        data?.attributes?.attribute?.forEach { attrModel ->
            when (attrModel.name) {
                "CLOUDSECURITYSTATUS" -> response.status = attrModel.value
            }
        }

        return response
    }

}
