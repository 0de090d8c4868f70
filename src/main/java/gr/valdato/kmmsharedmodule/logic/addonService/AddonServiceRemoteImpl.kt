/*
 * Sends the addon eligibility request as a single POST through the shared Ktor client and decodes
 * the reply into KmmApiOnlineProductResponse.
 */
package gr.valdato.kmmsharedmodule.logic.addonService

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

class AddonServiceRemoteImpl: AddonServiceRemote {

    override suspend fun getEligibility(request: KmmApiOnlineProductAddonRequest?): KmmApiOnlineProductResponse {
        // Errors from sending or decoding are thrown to the caller; KmmAddonServiceRepository
        // catches them with runCatching and passes them to its error block.
        return RestClient.baseHttpClient.request(
            RestClient.constructBaseURL(
                ""
            )
        ){
            method = HttpMethod.Post
            header("PROCESS", "ONLINEPRODUCTSERVICE")
            setBody(request)
        }.body()
    }
}
