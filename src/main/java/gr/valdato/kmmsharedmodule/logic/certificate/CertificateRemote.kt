/*
 * Declares the suspending call that turns a certificate request into a certificate response, so
 * the repository can work with any implementation.
 */
package gr.valdato.kmmsharedmodule.logic.certificate

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiCertificateRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiCertificateResponse

interface CertificateRemote {
    suspend fun getCertificate(request: KmmApiCertificateRequest):
            KmmApiCertificateResponse
}
