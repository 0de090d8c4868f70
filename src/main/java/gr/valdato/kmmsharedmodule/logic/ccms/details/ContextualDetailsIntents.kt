/*
 * Inputs that the contextual details screen forwards to its logic: button taps, dialog dismissal,
 * data refresh and teardown.
 */
package gr.valdato.kmmsharedmodule.logic.ccms.details

interface ContextualDetailsIntents {
    fun refreshData()
    fun onBalanceRenewClicked()
    fun onInformButtonClicked()
    fun onRejectButtonClicked()
    fun onAcceptButtonClicked()
    fun onGetOfferCompleted()
    fun onAddonServiceClicked()
    /**
     * Each redirection callback receives the tapped URL as a raw string.
     */
    fun onExternalRedirectionButtonClicked(tappedUrl: String)
    fun onDeepLinkRedirectionButtonClicked(tappedUrl: String)
    fun onInternalRedirectionButtonClicked(tappedUrl: String)
    fun onDialogDismiss()
    fun onDestroy()
    fun closeAction()
}
