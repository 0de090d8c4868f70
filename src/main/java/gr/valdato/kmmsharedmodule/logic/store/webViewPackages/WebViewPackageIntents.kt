/*
 * Callbacks a screen forwards to its logic: close, redirection button, teardown.
 */
package gr.valdato.kmmsharedmodule.logic.store.webViewPackages

interface WebViewPackageIntents {
    fun onCloseClicked()
    fun onRedirectionCtaClicked()
    fun onDestroy()
}
