/*
 * Displays a web page in a WebView, with an optional fallback to a bundled asset at the same
 * relative path when the remote load fails or its title reports a 404. loadTerms must be called
 * after onCreate has inflated the binding; it stores the URL and the fallback flag, which the
 * client callbacks read later. The client sends PDF links to an external Google Docs viewer, shows
 * and hides progress around page loads, and shows an error dialog that closes the activity when
 * fallback is off or an SSL error occurs. setBackButtonResult lets callers choose the result code
 * the back button returns.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.TermsBinding
import gr.dorvovik.whatsup.R
import app.listeners.CloseCallback
import app.util3.DialogFactory
import java.lang.ref.WeakReference

open class TermsActivity : DebugActivity() {

    /**
     * Used both as the address loaded and as a path under android_asset, so the fallback only
     * finds a page when this value also names a bundled asset.
     */
    var currentUrl: String? = null
        private set
    var fallbackEnabled: Boolean? = null
        private set
    var binding: TermsBinding? = null
        private set
    private var loadedClient: WebViewClient? = null

    private fun handleNotFound(webview: WebView?) {
        try {
            // Only a title whose text before the first "-" is exactly "404 Not Found" triggers the
            // fallback; a null title becomes empty and is ignored.
            val title = webview?.title?.split("-")?.get(0) ?: ""
            if (title == "404 Not Found" && fallbackEnabled == true) {
                binding?.webViewTerms?.loadUrl("file:///android_asset/$currentUrl")
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Hands the URL to an outside viewer through ACTION_VIEW; if no app can handle it, the
     * exception is printed and the WebView stays as it is.
     */
    private fun openInGoogleDocs(url: String?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://docs.google.com/gview?embedded=true&url=$url")
                )
            )
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Both the OK button and cancelling close the activity.
     */
    private fun showErrorDialog() {
        DialogFactory.showOkDialog(
            weakReference = WeakReference(this),
            dialogLayout = R.layout.item_custom_error_dialog,
            imageResource = -1,
            dialogTitle = getString(R.string.sth_gone_wrong_title),
            dialogMessage = getString(R.string.try_again_later),
            buttonText = getString(R.string.ok),
            listener = object : CloseCallback {
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            }
        )
    }


    /**
     * Replaces the back button's listener; until this is called, this class sets no listener on
     * it.
     */
    fun setBackButtonResult(result: Int) {
        binding?.toolbarBackButton?.setOnClickListener {
            setResult(result)
            finish()
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                handleNotFound(view)
                hideProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Any URL containing ".pdf" goes to the external viewer and shows no spinner.
                if (url?.contains(".pdf") == true) {
                    openInGoogleDocs(url)
                } else {
                    showProgress()
                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                // Errors on subresources are ignored; only main-frame failures, or a null request,
                // hide progress and then fall back or show the dialog.
                if (request?.isForMainFrame == false) return
                hideProgress()
                if (fallbackEnabled == true) {
                    binding?.webViewTerms?.loadUrl("file:///android_asset/$currentUrl")
                } else {
                    showErrorDialog()
                }

            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling stops pages with certificate problems from loading, and no asset
                // fallback is tried here.
                handler?.cancel()
                hideProgress()
                showErrorDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }


    fun loadTerms(url: String, fallback: Boolean) {
        // Both values are stored before the client is created because its callbacks read them on
        // every page event.
        currentUrl = url
        fallbackEnabled = fallback

        binding?.webViewTerms?.settings?.javaScriptEnabled = true
        loadedClient = createWebViewClient()
        loadedClient?.let { client ->
            binding?.webViewTerms?.loadUrl(url)
            binding?.webViewTerms?.webViewClient = client
        }

    }

    companion object

}
