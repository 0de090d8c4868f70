/*
 * Callback through which the view receives each state the view model sets.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.support

interface ICertificateSupportViewModel {
    fun updateState(state: CertificateSupportState)
}
