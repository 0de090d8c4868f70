/*
 * Fetches a certificate over the network by POSTing the request as the body through the shared
 * Ktor client and converting the reply into the response type.
 */
package gr.valdato.kmmsharedmodule.logic.certificate

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiCertificateRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiCertificateResponse
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class CertificateRemoteImpl : CertificateRemote {
    override suspend fun getCertificate(
        request: KmmApiCertificateRequest
    ): KmmApiCertificateResponse {
        // The URL comes from constructBaseURL with an empty path, so the request goes to the base
        // address that RestClient builds.
        return RestClient.baseHttpClient.post(
            RestClient.constructBaseURL("")
        ) {
            // body() throws if the reply cannot be converted, and that exception reaches the
            // caller.
            setBody(request)
        }.body()
    }
}
