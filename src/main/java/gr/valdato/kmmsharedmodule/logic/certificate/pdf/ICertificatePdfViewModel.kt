/*
 * Callback through which the PDF view model pushes each state it sets.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.pdf

internal interface ICertificatePdfViewModel {
    fun updateState(state: CertificatePdfState)
}
