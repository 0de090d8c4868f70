package gr.valdato.kmmsharedmodule.logic.ccms

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmGetInterestRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmInformRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class KmmContextualRepositoryImpl : KmmContextualRemote {
    override suspend fun acceptOrReject(
        request: KmmAcceptOrRejectRequest,
        process: String
    ): KmmApiEmptySuccessResponse {
        // All three calls post to the same base URL built from an empty path, so the PROCESS
        // header alone tells the server which operation is meant.
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", process)
            // A null request is still sent, with whatever empty body the client's serializer
            // produces for null.
            setBody(request)
        }.body()
    }

    /**
     * Same endpoint as acceptOrReject, with the PROCESS value fixed to INTEREST_P instead of
     * chosen by the caller.
     */
    override suspend fun getInterest(request: KmmGetInterestRequest): KmmApiEmptySuccessResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "INTEREST_P")
            setBody(request)
        }.body()
    }

    /**
     * Same endpoint, with the PROCESS value fixed to INFORM.
     */
    override suspend fun inform(request: KmmInformRequest): KmmApiEmptySuccessResponse {
        return RestClient.baseHttpClient.post(RestClient.constructBaseURL("")) {
            header("PROCESS", "INFORM")
            setBody(request)
        }.body()
    }
}
