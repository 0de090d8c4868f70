package gr.valdato.kmmsharedmodule.logic.store

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetMobileSecurityStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy.KmmApiDiyRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiJsonResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiMobileSecurityStatusResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductPurchaseResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiOnlineProductResponse

import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

/**
 * Implements KmmStoreRemote. Every call except getEligibility goes to the network, and
 * getEligibility returns a default-constructed response without any request.
 */
class KmmStoreRepositoryMockImpl: KmmStoreRemote {
    override suspend fun diyRequest(request: KmmApiDiyRequest): KmmApiJsonResponse {
        val result =
            RestClient.baseHttpClient.request(RestClient.constructBaseURL("")) {
                // The endpoint is picked by the PROCESS query parameter, not by the path, because
                // every method passes an empty path to constructBaseURL. diyRequest and
                // getOnlineProductPurchase share ONLINEPRODUCTSERVICE and differ only in body and
                // response type.
                parameter("PROCESS", "ONLINEPRODUCTSERVICE")
                // A null request is passed to setBody unchanged. How it is serialized depends on
                // the client's configuration.
                setBody(request)
                method = HttpMethod.Post
            }
        // The response is deserialized into the declared return type. A mismatched payload fails
        // here and is not mapped to an error response.
        return result.body()
    }

    override suspend fun getEligibility(request: KmmApiOnlineProductRequest): KmmApiOnlineProductResponse {
        // No HTTP call is made here, so the request is ignored and callers always get a fresh
        // empty response object.
        return KmmApiOnlineProductResponse()
    }

    override suspend fun getMobileSecurityStatus(request: KmmGetMobileSecurityStatusRequest): KmmApiMobileSecurityStatusResponse {
        val result =
            RestClient.baseHttpClient.request(RestClient.constructBaseURL("")) {
                parameter("PROCESS", "GETCLOUDSECURITYSTATUS")
                setBody(request)
                method = HttpMethod.Post
            }
        return result.body()
    }

    override suspend fun getOnlineProductPurchase(request: KmmOnlineProductPurchaseRequest): KmmApiOnlineProductPurchaseResponse {
        val result =
            RestClient.baseHttpClient.request(RestClient.constructBaseURL("")) {
                parameter("PROCESS", "ONLINEPRODUCTSERVICE")
                setBody(request)
                method = HttpMethod.Post
            }
        return result.body()
    }

    override suspend fun subscribeUserToPrepaidService(request: KmmSubscribeUserToPrepaidRequest): KmmApiEmptySuccessResponse {
        val result =
            RestClient.baseHttpClient.request(RestClient.constructBaseURL("")) {
                parameter("PROCESS", "SUBSCRIBEUSERTOPREPAIDSERVICE")
                setBody(request)
                method = HttpMethod.Post
            }
        return result.body()
    }

}
