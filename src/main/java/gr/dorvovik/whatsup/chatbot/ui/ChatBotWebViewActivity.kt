/*
 * Hosts a chatbot web page in an activity whose screen is driven by ChatBotPresenter. The
 * presenter reports PageState values to renderPage, which shows the chat, loads HTML, ends or
 * minimizes the session, follows a deep link, shows an error dialog or opens an external page. The
 * main and overlay WebViews are kept in the AppConfigStore singleton. Minimizing with closeChat
 * and reopening therefore reattaches the same pages instead of reloading them, while
 * endChatSession and the error path clear them. The store's isOffersFetched flag records whether
 * the chat (true) or the external page (false) was last in front, and updateViewVisibility uses it
 * to restore that view on reopen.
 */
package gr.dorvovik.whatsup.chatbot.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.listeners.CloseCallback
import app.config.AppConfigStore
import app.binding.ChatbotWebviewBinding
import app.chat.util.DeepLinkHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ChatListener
import app.logging.Logger
import app.chatbot.ChatBotPresenter
import app.chatbot.PageListener
import app.chatbot.PageState
import app.util3.AccessibilityHelper
import app.util3.ConfigEventLogger
import app.util3.DialogFactory

class ChatBotWebViewActivity : MVIBaseActivity<ChatBotPresenter>(), PageListener {

    /**
     * The presenter holds the activity through a WeakReference, so it does not keep a finished
     * activity from being garbage collected.
     */
    private val presenter = ChatBotPresenter(WeakReference(this))
    override fun getView(): ChatBotPresenter = presenter


    /**
     * Set to null in onDestroy. Every access uses safe calls, so callbacks that arrive after
     * destruction do nothing.
     */
    private var binding: ChatbotWebviewBinding? = null
    /**
     * The chat page view. It is either built by createMainWebView or taken from
     * AppConfigStore.webView when the chat is reopened.
     */
    private var mainWebView: WebView? = null
    private var overlayWebView: WebView? = null

    /**
     * closeChat leaves the stored WebViews in place, so Back acts as a minimize rather than ending
     * the chat.
     */
    override fun onBackPressed() {
        closeChat()
        super.onBackPressed()
    }

    /**
     * Closed only minimizes, keeping the pages for reopen, while Loading ends the session and
     * discards them.
     */
    override fun renderPage(state: PageState) {
        when (state) {
            is PageState.Empty -> showChatUi()
            is PageState.LoadPageState -> loadHtmlResponse(state.htmlResponse)
            is PageState.Closed -> closeChat()
            is PageState.Loading -> endChatSession()
            is PageState.DeeplinkRedirectionState -> openDeeplink(state.url)
            is PageState.Error -> handleError()
            is PageState.SiteRedirectionState -> showExternalUrl(state.externalUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatbotWebviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The flow starts by calling showEmpty on the presenter. An Empty state reaching
        // renderPage builds the chat UI through showChatUi.
        getView().showEmpty()
    }

    override fun onDestroy() {
        // The cached WebViews must be detached here because a View can have only one parent.
        // Otherwise the next activity's addView in attachWebViews would throw
        // IllegalStateException.
        binding?.chatWebView?.removeAllViews()
        binding?.externalPageWebView?.removeAllViews()
        binding = null
        super.onDestroy()
    }

    private fun endChatSession() {
        // The stored view and mainWebView are usually the same instance after a reattach, but both
        // get EndChat and a cache clear. resetChatState then empties the store, so the next open
        // builds a fresh page.
        AppConfigStore.getInstance().webView?.loadUrl("javascript:EndChat();")
        AppConfigStore.getInstance().webView?.clearCache(true)
        mainWebView?.loadUrl("javascript:EndChat();")
        mainWebView?.clearCache(true)
        resetChatState()
        finish()
    }

    private fun handleError() {
        lifecycleScope.launch {
            openGenericErrorDialog()
        }
    }

    private fun bindHeader() {
        binding?.toolbar?.toolbarTitleText?.text = getString(R.string.chatbot_webview_activity_title)
        binding?.toolbar?.toolbarCloseButton?.let { button ->
            AccessibilityHelper.setActionDescription(
                button,
                getString(R.string.a11y_default_close_button_action)
            )
        }
        // The close button requests the Loading state, which ends the session. The minimize button
        // below requests Closed, which keeps the session.
        binding?.toolbar?.toolbarCloseButton?.setOnClickListener {
            getView().showLoading()
            ConfigEventLogger.logEvent("tappedCloseChatBot")
        }

        binding?.toolbar?.toolbarMinimizeButton?.let { button ->
            AccessibilityHelper.setActionDescription(
                button,
                getString(R.string.a11y_chatbot_minimize_button_action)
            )
        }
        binding?.toolbar?.toolbarMinimizeButton?.setOnClickListener {
            getView().showClosed()
            ConfigEventLogger.logEvent("tappedMinimiseChatBot")
        }
    }

    private fun showChatUi() {
        // The spinner is hidden again by a page-finished or error callback, or directly when
        // attachWebViews reuses an already loaded view.
        setProgressVisible(true)
        bindHeader()
        loadChatWebView()
        AccessibilityHelper.setViews(
            listOf(
                binding?.toolbar?.toolbarCloseButton,
                binding?.toolbar?.toolbarMinimizeButton,
                binding?.toolbar?.toolbarBackButton
            )
        )
        updateViewVisibility()

    }

    private fun loadChatWebView() {
        AppConfigStore.getInstance().isRollingBannersShown = false
        // A null stored view means there is no live session, so a new page is created. Otherwise
        // the existing page is reattached without reloading.
        if (AppConfigStore.getInstance()?.webView == null) {
            createMainWebView()
        } else {
            this.attachWebViews()
        }
    }

    private fun loadHtmlResponse(htmlResponse: String?) {
        // A local copy is taken so the posted block uses the view present now. If mainWebView is
        // null, the HTML is dropped.
        val webView = mainWebView
        webView?.post {
            loadHtmlIntoWebView(htmlResponse, webView)
        }
    }

    private fun attachWebViews() {
        binding?.chatWebView?.removeAllViews()
        binding?.externalPageWebView?.removeAllViews()
        this.mainWebView = AppConfigStore.getInstance().webView
        overlayWebView = AppConfigStore.getInstance().secondaryWebView
        // The clients are replaced because the previous WebViewClient objects call
        // setProgressVisible on the activity instance that created them.
        configureMainWebView()
        binding?.chatWebView?.addView(mainWebView)
        if (overlayWebView != null) binding?.externalPageWebView?.addView(overlayWebView)
        setProgressVisible(false)
    }

    private fun closeChat() {
        AppConfigStore.getInstance().isRollingBannersShown = true
        finish()
    }

    /**
     * The deep link is wrapped in an ACTION_VIEW intent for DeepLinkHelper, tagged with the source
     * "chatbot". The chat is then minimized, not ended.
     */
    private fun openDeeplink(deeplink: String) {
        lifecycleScope.launch {
            val intent = Intent().apply { action = Intent.ACTION_VIEW }
            DeepLinkHelper(WeakReference(this@ChatBotWebViewActivity), intent, Uri.parse(deeplink), "chatbot", false)
            closeChat()
        }
    }


    private fun createExternalWebView(externalUrl: String?) {
        // A null URL does nothing. This lets showExternalUrl() with no argument just reveal an
        // overlay that is already attached.
        if (externalUrl != null) {
            val webView = WebView(this, null).apply {
                setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
            overlayWebView = webView
            webView.webChromeClient = WebChromeClient()
            configureWebSettings(overlayWebView)
            setExternalWebViewClient()
            overlayWebView?.loadUrl(externalUrl)
            binding?.externalPageWebView?.addView(overlayWebView)
            AppConfigStore.getInstance().secondaryWebView = overlayWebView
        }
    }

    /**
     * Besides showing the dialog, this clears the stored main view so a later open builds a new
     * page. Both dialog buttons finish the activity through CloseDialogListener.
     */
    private suspend fun openGenericErrorDialog() {
        withContext(mainDispatcher) {
            DialogFactory.showOkDialog(
                WeakReference(this@ChatBotWebViewActivity),
                R.layout.item_custom_error_dialog, -1,
                resources.getString(R.string.sth_gone_wrong_title),
                resources.getString(R.string.sth_gone_wrong_accountinfo2),
                resources.getString(R.string.ok),
                CloseDialogListener(this@ChatBotWebViewActivity)
            )
            AppConfigStore.getInstance().webView = null
            AppConfigStore.getInstance().isRollingBannersShown = false
        }
    }

    private class CloseDialogListener(private val activity: ChatBotWebViewActivity) : CloseCallback {
        override fun okButtonPressed() { activity.finish() }
        override fun onCancel() { activity.finish() }
    }

    private fun loadHtmlIntoWebView(htmlResponse: String?, webView: WebView) {
        // Null HTML is ignored. The base URL gives the inline HTML an https origin, so relative
        // links and scripts resolve against that chat path.
        htmlResponse?.let {
            webView.clearCache(true)
            webView.loadDataWithBaseURL("https://chat.example/chathub/chat/", it, "text/html", "utf-8", null)
        }
    }

    /**
     * Example: minimizing while an external page is in front leaves isOffersFetched false, so
     * reopening shows the overlay and the Back button instead of the chat.
     */
    private fun updateViewVisibility() {
        if (AppConfigStore.getInstance().isOffersFetched) {
            binding?.toolbar?.toolbarBackButton?.visibility = View.GONE
            binding?.chatWebView?.visibility = View.VISIBLE
            binding?.externalPageWebView?.visibility = View.GONE
        } else {
            showExternalUrl()
        }
    }

    private fun createMainWebView() {
        // The store is reset first and the new view is stored last. The reverse order would let
        // resetChatState wipe the view just saved.
        resetChatState()
        mainWebView = WebView(this, null).apply {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
        configureWebSettings(mainWebView)
        configureMainWebView()
        binding?.chatWebView?.addView(mainWebView)
        getView().loadChatBot()
        AppConfigStore.getInstance().webView = mainWebView
    }

    private fun resetChatState() {
        // isOffersFetched being true means the chat page, not the overlay, is the view in front.
        AppConfigStore.getInstance().isOffersFetched = true
        AppConfigStore.getInstance().secondaryWebView = null
        AppConfigStore.getInstance().webView = null
        AppConfigStore.getInstance().isRollingBannersShown = false
    }

    /**
     * Runs when Back is tapped on an external page. It puts the stored chat view back in front and
     * leaves the overlay attached but hidden.
     */
    private fun restoreMainWebView() {
        binding?.toolbar?.toolbarBackButton?.visibility = View.GONE
        binding?.chatWebView?.removeAllViews()
        mainWebView = AppConfigStore.getInstance().webView
        configureMainWebView()
        binding?.chatWebView?.addView(mainWebView)
        binding?.chatWebView?.visibility = View.VISIBLE
        binding?.externalPageWebView?.visibility = View.GONE
        AppConfigStore.getInstance().isOffersFetched = true
        setProgressVisible(false)
    }

    private fun setExternalWebViewClient() {
        // No shouldOverrideUrlLoading is defined, so links inside the external page load in place
        // in the overlay. Any error only hides the spinner.
        overlayWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                setProgressVisible(false)
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                setProgressVisible(false)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                setProgressVisible(false)
            }
        }
    }

    private fun showExternalUrl(externalUrl: String? = null) {
        // Setting the flag to false makes a reopen after minimizing land on this external page
        // again.
        AppConfigStore.getInstance().isOffersFetched = false
        binding?.toolbar?.toolbarBackButton?.visibility = View.VISIBLE
        binding?.chatWebView?.visibility = View.GONE
        createExternalWebView(externalUrl)
        binding?.externalPageWebView?.visibility = View.VISIBLE
        binding?.toolbar?.toolbarBackButton?.let { button ->
            AccessibilityHelper.setActionDescription(
                button, getString(R.string.a11y_default_back_button_action)
            )
        }
        binding?.toolbar?.toolbarBackButton?.setOnClickListener {
            setProgressVisible(true)
            restoreMainWebView()
        }
    }

    private fun configureMainWebView() {
        mainWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                setProgressVisible(false)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.debug("url: %s", url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                setProgressVisible(false)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                setProgressVisible(false)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isWhatsupUrl(url)) {
                    getView().onUrlClicked(url)
                } else {
                    setProgressVisible(true)
                    getView().showExternalUrl(url)
                }
                return true
            }
        }

        // The chat page calls `callbackHandler.endChat()` through this bridge.
        val chatJsInterface = ChatJsBridge(NoOpChatListener())
        mainWebView?.addJavascriptInterface(chatJsInterface, "callbackHandler")
    }

    /**
     * JS-to-Android bridge for the chat page.
     */
    class ChatJsBridge(private val listener: ChatListener) {
        /**
         * The annotation is required for a method to be callable from the page's JavaScript on
         * Android 4.2 and later. Such calls arrive on a WebView background thread, not the main
         * thread.
         */
        @JavascriptInterface
        fun endChat() {
            Logger.debug("End Chat")
            listener.onChatEnded()
        }
    }


    /**
     * onChatEnded has an empty body, so a JavaScript endChat call only produces the debug log.
     */
    private class NoOpChatListener : ChatListener {
        override fun onChatEnded() {
        }
    }

    private fun configureWebSettings(webView: WebView?) {
        // JavaScript and DOM storage are turned on for the chat page, file access is turned off,
        // and every page receives the fixed user-agent string.
        webView?.webChromeClient = WebChromeClient()
        webView?.settings?.userAgentString = "mobile android app"
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowFileAccess = false
        webView?.settings?.allowFileAccessFromFileURLs = false
        webView?.settings?.allowUniversalAccessFromFileURLs = false
    }

    private fun isWhatsupUrl(url: String): Boolean = url.startsWith("whatsup://")


    companion object {
        private val mainDispatcher = Dispatchers.Main
    }


}
