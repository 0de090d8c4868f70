/*
 * Callback through which the info view model pushes each state it sets.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.info

internal interface ICertificateInfoViewModel {
    fun updateState(state: CertificateInfoState)
}
