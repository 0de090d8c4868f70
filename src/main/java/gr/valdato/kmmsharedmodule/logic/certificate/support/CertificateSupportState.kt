/*
 * Lists the screen's three states: showing data, closing, or starting a support call.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.support

sealed class CertificateSupportState {
    object DataState : CertificateSupportState()
    object CloseState: CertificateSupportState()
    object CallSupportState: CertificateSupportState()
}
