/*
 * Inflates a web view, gives it a client whose load callbacks reach back to the host, then starts
 * loading; the cast means the callbacks do nothing when another activity hosts the fragment.
 */
package gr.dorvovik.whatsup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.util3.AppConfig
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.MenuTermsAndConditionsActivity

/**
 * The app's terms page, in the app's language, inside MenuTermsAndConditionsActivity; the screen's
 * progress overlay goes once the page has loaded or failed.
 */
class TermsFragment : Fragment() {

    companion object {
        /**
         * The language's file name is appended straight to this base, so it must keep its trailing
         * slash.
         */
        private const val TERMS_PATH = "https://terms.example/MobileAppSecurityProxyConf/app/v10/"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        val webView = view.findViewById<WebView>(R.id.webView)
        // The client is set before loadUrl, so the first load's callbacks already reach it.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                (activity as? MenuTermsAndConditionsActivity)?.hideProgressBar()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                (activity as? MenuTermsAndConditionsActivity)?.hideProgressBar()
            }
        }
        // Greek picks terms.html and any other language terms_en.html, appended to the base.
        webView.loadUrl(TERMS_PATH + if (AppConfig.isGreek()) "terms.html" else "terms_en.html")
        return view
    }
}
