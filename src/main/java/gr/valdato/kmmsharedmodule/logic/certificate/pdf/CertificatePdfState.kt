package gr.valdato.kmmsharedmodule.logic.certificate.pdf

/**
 * Represents the different states of the Certificate PDF screen and the info provided in each of them
 */


 sealed class CertificatePdfState {
    /**
     * Shown briefly by init() before DataPdfState.
     */
    internal object LoadingState: CertificatePdfState()
    /**
     * pdfName is empty only in the state set before init().
     */
    internal data class DataPdfState(val pdfString: String, val pdfName: String): CertificatePdfState()
    internal data class DownloadPdfState(val pdfName: String): CertificatePdfState()
    internal data class SharePdfState(val pdfName: String): CertificatePdfState()
    /**
     * Carries a message reported by the view, not by this view model.
     */
    internal data class PdfErrorState(val errorMessage: String): CertificatePdfState()
    internal object CloseState: CertificatePdfState()
    internal object SupportState: CertificatePdfState()
}
