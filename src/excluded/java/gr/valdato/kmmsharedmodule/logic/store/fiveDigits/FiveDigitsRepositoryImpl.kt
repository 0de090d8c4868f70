package gr.valdato.kmmsharedmodule.logic.store.fiveDigits

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmBarRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetBarStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.fiveDigits.KmmGetShortCodesRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiEmptySuccessResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetBarStatuesResponse
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetShortCodesResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * All three calls post to the same base URL; the server picks the operation from the PROCESS
 * header alone, so that header value is the only thing routing each request.
 */
internal class FiveDigitsRepositoryImpl : FiveDigitsRemote {
    override suspend fun getShortCodes(request: KmmGetShortCodesRequest): KmmApiGetShortCodesResponse {
        return RestClient.baseHttpClient.post(
            RestClient.constructBaseURL("")
        ) {

            // Must match the server's operation name exactly; a wrong value still posts to the
            // same URL, so a typo shows up only as a failed or mismatched response.
            header("PROCESS", "GETSHORTCODES")

            // The request may be null; it is passed to setBody as is.
            setBody(request)
        }.body()
    }

    override suspend fun barShortCodes(request: KmmBarRequest): KmmApiEmptySuccessResponse {
        return RestClient.baseHttpClient.post(
            RestClient.constructBaseURL("")
        ) {

            header("PROCESS", "BAR")

            setBody(request)
        }.body()
    }

    /**
     * The body is decoded into KmmApiGetBarStatuesResponse.
     */
    override suspend fun getBarStatus(request: KmmGetBarStatusRequest): KmmApiGetBarStatuesResponse {
        return RestClient.baseHttpClient.post(
            RestClient.constructBaseURL("")
        ) {

            header("PROCESS", "GETBARSTATUS")

            setBody(request)
        }.body()
    }
}
