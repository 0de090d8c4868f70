/*
 * Actions the details view calls: activation and deactivation clicks, closing, and teardown.
 */
package gr.valdato.kmmsharedmodule.logic.store.mobileSecurity

interface MobileSecurityDetailsIntents {
    fun onDestroy()
    fun onActivationButtonClicked()
    fun onDeactivationButtonClicked()
    fun closeAction()
}
