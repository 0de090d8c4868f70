/*
 * Sealed set of outcomes a web-view package screen can emit, each carrying only the data its
 * action needs.
 */
package gr.valdato.kmmsharedmodule.logic.store.webViewPackages

sealed class WebViewPackageFlow{
    data class GoToInAppRedirection(val inAppUrl: String): WebViewPackageFlow()
    data class GoToInAppWebView(val inAppWebViewUrl: String, val packageTitle: String?): WebViewPackageFlow()
    data class GoToExternalBrowser(val externalUrl: String): WebViewPackageFlow()
    /**
     * Message content may be null, but recipient may not.
     */
    data class SendMessage(val recipient: String, val content: String?): WebViewPackageFlow()
    data object GoBack: WebViewPackageFlow()
}
