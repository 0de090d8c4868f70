/*
 * Implements BoxRemote by POSTing each request to the same base URL through the shared RestClient
 * client. The server operation is chosen only by the PROCESS header value, and the reply is
 * deserialized into KmmApiBoxResponse.
 */
package gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCouponsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxCuisinesRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetBoxShopsRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiBoxResponse

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class BoxRemoteImpl : BoxRemote {

    override suspend fun getBoxShops(request: KmmGetBoxShopsRequest?): KmmApiBoxResponse {
        // The path passed to constructBaseURL is empty, so all three calls reach one endpoint and
        // the header alone tells them apart.
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "BOXSHOPS")
            // The request object is handed to setBody unchanged, so how it is serialized depends
            // on the client's configured content handling.
            setBody(body = request)
        }.body()
    }

    override suspend fun getBoxCoupons(request: KmmGetBoxCouponsRequest?): KmmApiBoxResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "SEARCHBOXCOUPON")
            setBody(body = request)
        }.body()
    }

    override suspend fun getBoxCuisines(request: KmmGetBoxCuisinesRequest?): KmmApiBoxResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "BOXDISCOVERITEMS")
            setBody(body = request)
        }.body()
    }
}
