/*
 * Returns certificate responses from a settable lambda rather than the network, so tests can hand
 * it to the repository.
 */
package gr.valdato.kmmsharedmodule.logic.certificate

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiCertificateRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiCertificateResponse

class MockCertificateRemote : CertificateRemote {

    /**
     * Must be assigned before getCertificate runs, or the lateinit access throws.
     */
    lateinit var whenGetResponse: () -> KmmApiBaseResponse

    override suspend fun getCertificate(request: KmmApiCertificateRequest):
            KmmApiCertificateResponse {
        // The cast throws when the lambda returns another KmmApiBaseResponse subtype, and the
        // repository then routes that to errorBlock.
        return whenGetResponse() as KmmApiCertificateResponse
    }
}
