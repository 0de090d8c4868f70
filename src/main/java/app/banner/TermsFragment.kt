/*
 * Shows the terms page in a WebView and reports a tap on the body view to the host's close
 * listener. The page is Greek or English, chosen from the app-wide locale. onAttach casts the host
 * context to CtCloseTermsListener and onDetach clears it. onCreateView inflates the binding, wires
 * the click and then calls loadTerms, which shows the loading row until the page finishes or
 * fails, and hands navigations out to other activities.
 */
package app.banner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.interfaces.CtCloseTermsListener
import ui.binding.WebViewBinding

class TermsFragment : Fragment() {

    private var binding: WebViewBinding? = null
    private var listener: CtCloseTermsListener? = null

    companion object {
        private const val TERMS_PATH = "https://content.example/MobileAppSecurityProxyConf/app/v10/"
        private const val TERMS_EL = TERMS_PATH + "ctTerms.html"
        private const val TERMS_EN = TERMS_PATH + "ctTerms_en.html"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement CtCloseTermsListener,
        // so only such a context can attach this fragment.
        listener = context as CtCloseTermsListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewBinding.inflate(inflater, container, false)
        val view = binding?.root
        binding?.body?.setOnClickListener(this::onCloseButtonClick)
        loadTerms()
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun onCloseButtonClick(view: View) {
        listener?.onCloseClicked()
    }

    private fun loadTerms() {
        val webView = binding?.web
        webView?.settings?.javaScriptEnabled = true
        val locale = CallingTunesState.getInstance().locale
        // Only a language of exactly "el" picks the Greek page; a null locale or any other
        // language, such as "de", gets the English one.
        if ("el" == locale?.language) {
            webView?.loadUrl(TERMS_EL)
        } else {
            webView?.loadUrl(TERMS_EN)
        }
        // The row stays visible until onPageFinished or onReceivedError below hides it.
        setLoading(true)
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                setLoading(false)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                setLoading(false)
            }

            // Returning true keeps the WebView from loading the URL itself; if no activity handles
            // ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
                return true
            }
        }
    }

    fun setLoading(isVisible: Boolean) {
        // Does nothing while binding is null, that is, before onCreateView.
        binding?.includedRow?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
