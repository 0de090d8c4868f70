/*
 * Hosts a WebView for an onboarding page supplied by the shared view model and saves files that
 * the page offers for download. onCreate reads the onboarding model from the sticky event bus and
 * starts the view model, which reports back through kmmUpdateDorvovikIdWebViewViewModel. On
 * InitialState all cookies are wiped, and only after the wipe finishes is the title set, the
 * WebView configured, the activation cookie added (activation flow only) and the model URL loaded.
 * A download request first resolves a name into the shared fileName field, then checks storage
 * permission, then hands the URL to DownloadManager, which reads fileName for its title and
 * destination.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.Manifest
import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.binding.DobWebviewBinding
import app.listeners.PermissionCallback
import app.util3.AppUtils
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView.IKmmDorvovikIdWebViewViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView.KmmDorvovikIdWebViewState
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView.KmmDorvovikIdWebViewViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DobPostpaidActivationModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDigitalOnBoardingWebViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import java.lang.ref.WeakReference
import java.net.HttpCookie
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import webview.CameraWebChromeClient

class DobWebViewActivity : MVIBaseActivity<KmmDorvovikIdWebViewViewModel>(), IKmmDorvovikIdWebViewViewModel {

    private var binding: DobWebviewBinding? = null
    /**
     * The view model holds this activity only through a WeakReference, so its reference alone does
     * not keep the activity alive.
     */
    private var viewModel: KmmDorvovikIdWebViewViewModel = KmmDorvovikIdWebViewViewModel(WeakReference(this))
    /**
     * Null when no sticky event was posted; every orderType comparison is then false, so the order
     * title is used and no cookie is added.
     */
    private var webViewModel: KmmDigitalOnBoardingWebViewModel? = null
    /**
     * Written by resolveFileName and read by downloadPdf; each new download request overwrites it.
     */
    private var fileName: String? = null

    companion object {
        /**
         * Called from the permission callback once access is granted, so the download starts after
         * the grant.
         */
        private fun DobWebViewActivity.startDownload(url: String) {
            downloadPdf(url)
        }

        /**
         * Runs as the removeAllCookies callback, so the cookie store is empty before the
         * activation cookie is set and the page loads; the flush persists that state first.
         */
        private fun DobWebViewActivity.onCookiesCleared(
            activationModel: DobPostpaidActivationModel,
            value: Boolean?
        ) {
            updateTitle()
            CookieManager.getInstance().flush()
            configureWebView()
            if (webViewModel?.orderType == SelectionFlowEnum.ACTIVATION.selectionText)
                applyCookies(activationModel)
            loadUrl(activationModel.url)
        }
        private fun DobWebViewActivity.onDownloadRequested(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            // The name must be resolved before the download starts, since downloadPdf reads
            // fileName.
            resolveFileName(contentDisposition,url)
            downloadOrRequestPermission(url)
        }

    }

    /**
     * If the user refuses, both remaining callbacks do nothing, so no download starts; exceptions
     * from the request are printed and swallowed.
     */
    private fun requestPermissionAndDownload(url: String) {
        try {
            requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallback {
                    override fun permissionsGranted() {
                        startDownload(url)
                    }

                    override fun permissionsNotGranted() {}
                    override fun permissionCheckEnded() {}
                }
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun downloadOrRequestPermission(url: String) {
        if (AppUtils.hasStoragePermission(this)) {
            downloadPdf(url)
        } else {
            requestPermissionAndDownload(url)
        }
    }

    private fun parseFileNameFromUrl(url: String){
        val regex = Regex("[?&]FileName=([^&]+)")
        val matchResult = regex.find(url)
        fileName = matchResult?.groupValues?.getOrNull(1)
    }

    /**
     * Order matters: Content-Disposition wins, the URL is the fallback, then any directory part is
     * stripped, a default is used and ".pdf" is ensured. Example: "attachment;
     * filename=docs/terms; size=10" gives "docs/terms", then "terms", then "terms.pdf".
     */
    private fun resolveFileName(
        contentDisposition: String,
        url: String
    ) {
        parseFileNameFromDisposition(contentDisposition)
        if (fileName.isNullOrEmpty()) {
            parseFileNameFromUrl(url)
        }

        // Strips both slash and backslash prefixes, so "a\b/c.pdf" becomes "c.pdf" and the file
        // lands directly in the Downloads folder.
        fileName = fileName?.substringAfterLast('/')?.substringAfterLast('\\')

        if (fileName.isNullOrEmpty()) {
            // Reached when neither source matched or the name ended with a separator and nothing
            // was left after stripping.
            fileName = "signs.pdf"
        }

        // The check is case-sensitive, so "report.PDF" becomes "report.PDF.pdf".
        if (fileName?.endsWith(".pdf") == false) {
            fileName += ".pdf"
        }
    }

    private fun parseFileNameFromDisposition(contentDisposition: String) {
        // Captures everything after "filename=" up to the next semicolon or the end of the header.
        val regex = Regex("filename=([^;]+)")
        val matchResult = regex.find(contentDisposition)
        fileName = matchResult?.groupValues?.getOrNull(1)
    }

    /**
     * Builds one cookie from the model; HttpOnly and SameSite are written into the value text, so
     * they reach CookieManager only as part of the cookie string.
     */
    private fun applyCookies(model: DobPostpaidActivationModel) {
        val cookie = HttpCookie(model.httpCookieName, model.httpCookieValue).apply {
            domain = model.httpCookieDomain
            maxAge = model.httpCookieMaxAge
            path = model.httpCookiePath
        }

        // HttpOnly is applied only on API 24 and later and only when the model asks for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            model.httpCookieIsHttpOnly
        ) {
            cookie.isHttpOnly = model.httpCookieIsHttpOnly
            cookie.value = "${cookie.value}; HttpOnly"
        }

        if (model.httpCookieSecure)
            cookie.secure = model.httpCookieSecure


        cookie.value = "${cookie.value}; SameSite=Strict"

        CookieManager.getInstance().apply {
            setAcceptCookie(model.acceptCookie)
            // The third-party setting applies only to this activity's WebView.
            setAcceptThirdPartyCookies(binding?.webView, model.acceptThirdPartyCookies)
            setCookie(model.managerCookieUrl,
                StringBuilder(cookie.toString()).toString())
        }
    }

    /**
     * The back button is forwarded to the view model, which may answer with CloseState.
     */
    private fun updateTitle() {
        val titleText = binding?.toolbar?.toolbarTitleText
        if (webViewModel?.orderType == SelectionFlowEnum.ACTIVATION.selectionText) {
            titleText?.text =
                resources.getString(R.string.dorvovik_id_web_view_page_title_from_activation)
        } else {
            titleText?.text =
                resources.getString(R.string.dorvovik_id_web_view_page_title_from_order)
        }
        binding?.toolbar?.toolbarBackButton?.setOnClickListener {
            getView().backButtonClicked()
        }
    }

    /**
     * removeAllCookies is asynchronous; all further setup waits in its callback so the new cookie
     * cannot be removed by the pending wipe.
     */
    private fun clearCookiesAndLoad(activationModel: DobPostpaidActivationModel) {
        CookieManager.getInstance().removeAllCookies { value: Boolean? ->
            onCookiesCleared(activationModel, value)
        }
    }

    /**
     * Runs after every cookie reset and replaces the WebView settings, both clients and the
     * download listener each time.
     */
    private fun configureWebView() {
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.mediaPlaybackRequiresUserGesture = false
        binding?.webView?.settings?.allowFileAccess = true
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.webChromeClient = CameraWebChromeClient(this)
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.tag("onPageFinished").i("url: $url")
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                Timber.tag("onPageStarted").i("url: $url")
                super.onPageStarted(view, url, favicon)
            }



            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Timber.tag("onReceivedError").e("error: $error")
                super.onReceivedError(view, request, error)
            }


            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                Timber.tag("onReceivedHttpError").e( "error")
                super.onReceivedHttpError(view, request, errorResponse)
            }


            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                Timber.tag("onReceivedHttpError").e( "error")
                super.onReceivedSslError(view, handler, error)
            }

            // Returning the default result lets the WebView keep loading each URL itself; the
            // keep-screen-on flag changes only for navigations reported here.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Keep the screen on while the '/PleaseWait/Index/' page is loading, otherwise clear the flag

                val shouldKeepScreenOn = request?.url?.toString()?.contains("/PleaseWait/Index/") == true
                if (shouldKeepScreenOn) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

        }
        binding?.webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            onDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }


    private fun loadUrl(url: String?) {
        Timber.i("POSTPAID WEB VIEW loadUrl: $url")
        // A null URL becomes an empty string rather than skipping the load.
        binding?.webView?.loadUrl(url ?: "")
    }

    /**
     * The file goes to the public Downloads folder under fileName, with a notification that stays
     * visible after completion.
     */
    private fun downloadPdf(pdfUrl: String) {
        val request = DownloadManager.Request(Uri.parse(pdfUrl))
            .setTitle("Downloading $fileName")
            .setDescription("Downloading $fileName")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // If the system gives no DownloadManager, the user only sees a short toast and nothing is
        // queued.
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager?
        if (downloadManager != null) {
            downloadManager.enqueue(request)
        } else {
            Toast.makeText(this, "DownloadManager not available", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getView(): KmmDorvovikIdWebViewViewModel {
        return viewModel
    }

    override fun kmmUpdateDorvovikIdWebViewViewModel(state: KmmDorvovikIdWebViewState) {
        // Only InitialState and CloseState act; every other state is ignored.
        when (state) {
            is KmmDorvovikIdWebViewState.InitialState ->
                clearCookiesAndLoad(state.model)
            is KmmDorvovikIdWebViewState.CloseState -> onBackPressed()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before any other method reads it; later uses are null-safe calls.
        binding = DobWebviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

            // The onboarding model is taken from the sticky event bus and may be null;
            // updateTitle and the cookie branch then treat the flow as not being activation.
            webViewModel =
                EventBus.getDefault()
                    .getStickyEvent(
                        KmmDigitalOnBoardingWebViewModel::class.java
                    )


        // Starting the view model leads, through kmmUpdateDorvovikIdWebViewViewModel, to the cookie
        // reset and the first page load.
        getView().init(webViewModel)
    }
}
