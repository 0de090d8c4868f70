/*
 * Holds the state of the screen that shows an issued certificate PDF. The PDF string is fixed at
 * construction. Each intent maps to one CertificatePdfState, which setState sends to the weakly
 * held delegate. No state history is kept, and no service is called.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.pdf

import gr.valdato.kmmsharedmodule.base.KmmBaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment

import java.lang.ref.WeakReference

internal class CertificatePdfViewModel(
    override var delegate: WeakReference<ICertificatePdfViewModel>?,
    private var pdfString: String
) : KmmBaseViewModel<ICertificatePdfViewModel>(), CertificatePdfIntents {

    /**
     * Before init runs, the state already carries the PDF but has an empty name.
     */
    var state: CertificatePdfState = CertificatePdfState.DataPdfState(pdfString, "")
        private set

    override fun init() {
        // A session id of "EN" picks PDF_NAME_EN; any other value picks PDF_NAME, including null
        // when communicationInterface is absent.
        val pdfName = if (ModuleEnvironment.communicationInterface?.getSessionId() == "EN") {
            PDF_NAME_EN
        } else {
            PDF_NAME
        }
        // LoadingState is sent first and replaced at once by the data state, so the delegate
        // receives both, in that order.
        setState(CertificatePdfState.LoadingState)
        setState(CertificatePdfState.DataPdfState(pdfString, pdfName))
    }

    fun setState(value: CertificatePdfState) {
        this.state = value
        this.delegate?.get()?.updateState(this.state)
    }

    override fun downloadCertificateButtonClicked(pdfName: String) {
        setState(CertificatePdfState.DownloadPdfState(pdfName))
    }

    override fun shareCertificateButtonClicked(pdfName: String) {
        setState(CertificatePdfState.SharePdfState(pdfName))
    }

    override fun pdfError(errorMessage: String) {
        setState(CertificatePdfState.PdfErrorState(errorMessage))
    }

    override fun supportButtonClicked() {
        setState(CertificatePdfState.SupportState)
    }

    override fun closeClicked() {
        setState(CertificatePdfState.CloseState)
    }

    companion object {
        private const val PDF_NAME = "Βεβαίωση_Κυριότητας"
        private const val PDF_NAME_EN = "Certificate_of_ownership"
    }
}
