/*
 * Declares the user actions that the certificate PDF screen forwards to its view model; the
 * download and share actions take the PDF name from the caller.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.pdf

import gr.valdato.kmmsharedmodule.base.Destroyable

internal interface CertificatePdfIntents : Destroyable {
    fun init()
    fun downloadCertificateButtonClicked(pdfName: String)

    fun shareCertificateButtonClicked(pdfName: String)
    fun pdfError(errorMessage: String)
    fun closeClicked()
    fun supportButtonClicked()
    override fun onDestroy()
}
