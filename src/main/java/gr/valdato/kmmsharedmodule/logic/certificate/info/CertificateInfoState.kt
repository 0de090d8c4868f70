package gr.valdato.kmmsharedmodule.logic.certificate.info

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel

/**
 * Represents the different states of the Certificate info screen and the info provided in each of them
 */

sealed class CertificateInfoState {
    /**
     * Idle screen before any request, set by init().
     */
    internal object DataState: CertificateInfoState()
    internal object ServiceLoadingState: CertificateInfoState()
    /**
     * Holds the non-empty PDF content returned by the certificate service.
     */
    internal data class CertificateIssuanceState(val pdfString: String): CertificateInfoState()
    internal data class ErrorState(val error: KmmErrorWrapperModel): CertificateInfoState()
    /**
     * Tells the view to dismiss the screen; the view model does nothing further itself.
     */
    internal object CloseState: CertificateInfoState()
}
