package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse

/*
***  API response holding only the common data;
***  it creates the domain model object and populates it from the given api response
*/

@kotlinx.serialization.Serializable
class KmmApiEmptySuccessResponse : KmmApiBaseResponse() {


    /**
     * Only the common fields are copied, and only when data is present.
     */
    override suspend fun transform(): KmmBaseResponse {
        val domainResponse = KmmEmptySuccessResponse()
        data?.let {
            this.transform(domainResponse)
        }


        return domainResponse
    }
}
