/*
 * Sends the verticals request as the body of a POST to the base URL, with a PROCESS query
 * parameter, and decodes the reply.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmVerticalsRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmVerticalsApiResponse
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class VerticalsRemoteImpl : VerticalsRemote {
    override suspend fun getVerticals(request: KmmVerticalsRequest): KmmVerticalsApiResponse {
        val response = RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            parameter("PROCESS", "PRODUCTOFFERINGQUALIFICATION")
            setBody(request)
        }
        // If the payload cannot be deserialised, this throws, and the repository's runCatching
        // catches it.
        return response.body()
    }
}
