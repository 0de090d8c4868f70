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
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Every call posts to the same base URL built from an empty path; the backend operation is chosen
 * only by the PROCESS header, so the header value, not the URL, routes each request.
 */
internal class KmmStoreRepositoryImpl : KmmStoreRemote {
    override suspend fun getEligibility(request: KmmApiOnlineProductRequest): KmmApiOnlineProductResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            // getEligibility and getOnlineProductPurchase send the same PROCESS value; the server
            // must tell them apart from the body's shape alone.
            header("PROCESS", "ONLINEPRODUCTSERVICE")
            // The request may be null and is passed to setBody as is; how a null body is
            // serialized depends on the client's content negotiation setup.
            setBody(request)
        }.body()
    }

    override suspend fun getOnlineProductPurchase(request: KmmOnlineProductPurchaseRequest): KmmApiOnlineProductPurchaseResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "ONLINEPRODUCTSERVICE")
            setBody(request)
        }.body()
    }

    override suspend fun subscribeUserToPrepaidService(request: KmmSubscribeUserToPrepaidRequest): KmmApiEmptySuccessResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "SUBSCRIBEUSERTOPREPAIDSERVICE")
            setBody(request)
        }.body()
    }

    override suspend fun getMobileSecurityStatus(request: KmmGetMobileSecurityStatusRequest): KmmApiMobileSecurityStatusResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            // The header value names cloud security, while the method and types name mobile
            // security.
            header("PROCESS", "GETCLOUDSECURITYSTATUS")
            setBody(request)
        }.body()
    }

    override suspend fun diyRequest(request: KmmApiDiyRequest): KmmApiJsonResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            // DIY requests share the ONLINEPRODUCTSERVICE process with eligibility and purchase,
            // and the reply is read as generic JSON rather than a typed response.
            header("PROCESS", "ONLINEPRODUCTSERVICE")
            setBody(request)
        }.body()
    }
}
