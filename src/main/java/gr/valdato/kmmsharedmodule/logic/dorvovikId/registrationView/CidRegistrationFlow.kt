/*
 * Navigation outcomes the registration view can emit: hand off to another manager flow, close, go
 * back, open the EvvaVex page, start InitMM, or show a success result.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView

import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow

sealed class CidRegistrationFlow {

    data class RedirectToFlow(
        val managerFlow: CIDManagerFlow,
    ): CidRegistrationFlow()

    data object CloseView: CidRegistrationFlow()

    data object EvvaVexPage: CidRegistrationFlow()

    /**
     * All three identifiers are nullable, so whoever handles InitMM must cope with any of them
     * being absent.
     */
    data class InitMM(
        val guid: String?,
        val installationId: String?,
        val ticket: String?,
    ): CidRegistrationFlow()

    data object GoBack: CidRegistrationFlow()

    /**
     * Carries the title, message and button texts for the result page; each may be null.
     */
    data class SuccessfulRegistration(
        val successfulResultPageTitle: String?,
        val successfulResultMessage: String?,
        val resultButtonText: String?
    ): CidRegistrationFlow()

}
