/*
 * Implements the four remote operations by forwarding each request to RestClient.makeRequest as a
 * POST body with an empty path. The calls differ only in their request and response types and in
 * the value of a single PROCESS header. The header, not the URL path, therefore tells which
 * operation is meant. The class holds no state of its own.
 */
package gr.valdato.kmmsharedmodule.logic.obritec

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecCreateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecInitiateRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecRetrieveRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.obritec.ObritecSendEmailRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.obritec.ObritecCreateApiResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.obritec.ObritecInitiateApiResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.obritec.ObritecRetrieveApiResponse
import io.ktor.http.HttpMethod

class ObritecRemoteImpl: ObritecRemote {

    /**
     * Sends the create request with PROCESS set to PAYZYCREATE. The request is passed through
     * unchanged, even when it is null.
     */
    override suspend fun obritecCreate(request: ObritecCreateRequest?): ObritecCreateApiResponse {
        return RestClient.makeRequest(
            method = HttpMethod.Post,
            pathFirst = "",
            requestBody = request,
            headers = listOf(Pair("PROCESS", "PAYZYCREATE"))
        )
    }

    /**
     * Same call shape as obritecCreate, but with PROCESS set to PAYZYINITIATE.
     */
    override suspend fun obritecInitiate(request: ObritecInitiateRequest?): ObritecInitiateApiResponse {
        return RestClient.makeRequest(
            method = HttpMethod.Post,
            pathFirst = "",
            requestBody = request,
            headers = listOf(Pair("PROCESS", "PAYZYINITIATE"))
        )
    }

    /**
     * PROCESS set to PAYZYRETRIEVE selects the retrieve operation on the same empty path.
     */
    override suspend fun obritecRetrieve(request: ObritecRetrieveRequest?): ObritecRetrieveApiResponse {
        return RestClient.makeRequest(
            method = HttpMethod.Post,
            pathFirst = "",
            requestBody = request,
            headers = listOf(Pair("PROCESS", "PAYZYRETRIEVE"))
        )
    }

    /**
     * Narrows the interface's KmmApiBaseResponse return to its subtype KmmApiEmptySuccessResponse.
     * The header value SENDPAYZYEMAIL uses a different word order from the other three values.
     */
    override suspend fun sendObritecEmailReceipt(request: ObritecSendEmailRequest?): KmmApiEmptySuccessResponse {
        return RestClient.makeRequest(
            method = HttpMethod.Post,
            pathFirst = "",
            requestBody = request,
            headers = listOf(Pair("PROCESS", "SENDPAYZYEMAIL"))
        )
    }
}
