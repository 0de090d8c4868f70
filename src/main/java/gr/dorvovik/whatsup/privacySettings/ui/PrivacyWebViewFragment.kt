/*
 * Shows one of four remote legal pages in a WebView. The page is picked by a page-type key passed
 * in the fragment arguments, and the toolbar title matches that page unless the fragment opens as
 * the initial screen. newInstance stores the key and flag, onCreate reads them back, and
 * onCreateView picks the URL, sets up the toolbar and starts the load. A WebViewClient drives a
 * progress bar through the view model shared with the host activity, swaps in a bundled asset page
 * when the remote page fails or has a 404 title, and sends links to other pages to outside apps.
 * After layout, the web view's top margin is set to the height of the top part.
 */
package gr.dorvovik.whatsup.privacySettings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.PrivacyWebViewBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.privacySettings.viemodel.PrivacySettingsViewModel
import app.util3.AccessibilityHelper
import app.util3.AppConfig

class PrivacyWebViewFragment : Fragment() {

    /**
     * Obtained from the host activity's ViewModel store rather than this fragment's, so the
     * progress state outlives this fragment's view.
     */
    private val viewModel: PrivacySettingsViewModel by activityViewModels()
    /**
     * Assigned in onCreateView. Every method that reads it is called from there or later, so the
     * lateinit is never read uninitialised.
     */
    private lateinit var binding: PrivacyWebViewBinding
    /**
     * Null when the arguments carry no key, which falls into the else branches and gives the
     * privacy notice page and the protection title.
     */
    private var pageType: String? = null
    /**
     * Set only while attached. The client's progress updates are skipped once it is null, so
     * callbacks after onDetach leave the view model alone.
     */
    private var debugActivity: DebugActivity? = null
    /**
     * When true, the toolbar is hidden and setupToolbar never runs, so there is no title text and
     * no back button listener.
     */
    private var isInitial = false

    companion object {
        const val TYPE_OF_PAGE = "TYPE_OF_PAGE"
        const val IS_INITIAL = "IS_INITIAL"
        const val WEB_VIEW_TOS_FRAGMENT = "WEB_VIEW_TOS_FRAGMENT"
        const val WEB_VIEW_SEE_MORE_FRAGMENT = "WEB_VIEW_SEE_MORE_FRAGMENT"
        const val WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT = "WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT"

        /**
         * Values go into the arguments bundle rather than fields, so they come back when the
         * system recreates the fragment. onCreate reads them.
         */
        fun newInstance(pageToShow: String, isInitial: Boolean = false): PrivacyWebViewFragment =
            PrivacyWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE_OF_PAGE, pageToShow)
                    putBoolean(IS_INITIAL, isInitial)
                }
            }
    }

    /**
     * Gives the back button a spoken action and label through AccessibilityHelper, using strings
     * from the application context.
     */
    private fun setupBackButton() {
        AccessibilityHelper.setActionDescription(binding.toolbarBackButton, DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_action))
        binding.toolbarBackButton.contentDescription = DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_text)
        AccessibilityHelper.setViews(arrayListOf(binding.toolbarBackButton))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is any other activity, so this fragment
        // can only live in a DebugActivity.
        debugActivity = context as DebugActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both fields keep their defaults: a null page type and not initial.
        arguments?.let {
            pageType = it.getString(TYPE_OF_PAGE)
            isInitial = it.getBoolean(IS_INITIAL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrivacyWebViewBinding.inflate(inflater, container, false)

        // For example, WEB_VIEW_SEE_MORE_FRAGMENT maps to the consent terms page, and any unknown
        // or missing key gives the privacy notice.
        val urlToLoad = when (pageType) {
            WEB_VIEW_TOS_FRAGMENT -> getTermsUrl()
            WEB_VIEW_SEE_MORE_FRAGMENT -> getConsentTermsUrl()
            WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT -> getRegisterTermsUrl()
            else -> getPrivacyNoticeUrl()
        }

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again with the new binding on recreation.
        viewModel.progressVisible.observe(viewLifecycleOwner) {
            binding.barLayout.root.isVisible = it
        }

        if (!isInitial) {
            binding.toolbar.isVisible = true
            setupToolbar()
        } else {
            binding.toolbar.isVisible = false
        }

        loadWebPage(urlToLoad)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        debugActivity = null
    }

    /**
     * Each of the four URL getters chooses between two fixed pages on AppConfig.isGreek(), taking
     * the _en variant when it returns false.
     */
    private fun getConsentTermsUrl(): String {

        return if(AppConfig.isGreek()) {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/consentTerms.html"
        } else {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/consentTerms_en.html"
        }

    }

    private fun getPrivacyNoticeUrl(): String {

        return if(AppConfig.isGreek()) {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/privacyNotice.html"
        } else {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/privacyNotice_en.html"
        }

    }

    private fun getRegisterTermsUrl(): String {

        return if (AppConfig.isGreek()) {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/register11_terms.html"
        } else {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/register11_terms_en.html"
        }

    }

    private fun getTermsUrl(): String {

        return if(AppConfig.isGreek()) {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/terms.html"
        } else {
            "https://terms.example/MobileAppSecurityProxyConf/app/v10/terms_en.html"
        }

    }

    private fun scheduleTopMarginUpdate() {
        // Posting defers the read until the top part has been measured and laid out. Read directly
        // from onViewCreated, its height would still be zero.
        binding.topPart.post {
            updateTopMargin()
        }
    }

    // Pushes the web view below the top part once its height is known
    private fun updateTopMargin() {
        val height = binding.topPart.height
        // The cast requires the web view's parent to give it margin layout params. Assigning the
        // params back makes the new margin take effect.
        val layoutParams = binding.termsWebView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = height
        binding.termsWebView.layoutParams = layoutParams
    }

    private fun setupToolbar() {
        // Uses the same key mapping as the URL choice, so the title always names the page that is
        // loaded.
        val pageTypeText = when (pageType) {
            WEB_VIEW_TOS_FRAGMENT -> getString(R.string.terms_web_view_title)
            WEB_VIEW_SEE_MORE_FRAGMENT -> getString(R.string.see_more_web_view_title)
            WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT -> getString(R.string.privacy_ad_contact_title)
            else -> getString(R.string.protection_web_view_title)
        }
        binding.toolbarTitle.text = pageTypeText
        binding.toolbarBackButton.setOnClickListener {
            onBackClicked(it)
        }
        setupBackButton()
    }

    private fun onBackClicked(view: View) {
        // Does nothing once the fragment has detached, because debugActivity is null then.
        view.let { debugActivity?.onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(webViewUrl: String) {

        val termsWebView = binding.termsWebView
        // JavaScript stays on for every page this view loads, including the bundled fallback pages
        // and the allowed links.
        termsWebView.settings.javaScriptEnabled = true

        termsWebView.loadUrl(webViewUrl)

        // The callbacks reload through termsWebView from this binding, which is the same WebView
        // passed to them as view.
        termsWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    debugActivity?.let {
                        viewModel.setProgressVisible(false)
                    }
                    super.onPageFinished(view, url)

                    // Fall back to the bundled terms page when the remote one is missing
                    val title = termsWebView.title
                    val titleWords = title?.split("-")
                    // A title of exactly "404 Not Found" splits into one element and matches, as
                    // does "404 Not Found-x". A null title yields null and never matches.
                    if (titleWords?.get(0) == "404 Not Found") {
                        if(AppConfig.isGreek()) {
                            termsWebView.loadUrl("file:///android_asset/terms.html")
                        } else {
                            termsWebView.loadUrl("file:///android_asset/terms_en.html")
                        }
                    }

                } catch (e1: Exception) {
                    // Any exception is only printed to standard output, and the page stays as it
                    // is.
                    println(e1.message)
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                debugActivity?.let {
                    // Runs at the start of every load, including the fallback pages and links kept
                    // in the view, so the bar reappears each time.
                    viewModel.setProgressVisible(true)
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                try {
                    // This callback can fire for any failed request made by the page; only a
                    // failed main frame replaces the page with the bundled terms.
                    if (!request.isForMainFrame) return
                    debugActivity?.let {
                        viewModel.setProgressVisible(false)
                    }

                    if(AppConfig.isGreek()) {
                        termsWebView.loadUrl("file:///android_asset/terms.html")
                    } else {
                        termsWebView.loadUrl("file:///android_asset/terms_en.html")
                    }

                } catch (e1: Exception) {
                    println(e1.message)
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {

                debugActivity?.let {
                    viewModel.setProgressVisible(false)
                }

                // Cancelling drops the load of the page with the certificate problem, and the host
                // activity is then closed rather than left on a blank view.
                handler.cancel()
                debugActivity?.finish()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // Only the terms and privacy pages stay in the web view; other links open externally
                if (url.contains("https://terms.example/MobileAppSecurityProxyConf/app/v10/terms.html") ||
                    url.contains("https://terms.example/MobileAppSecurityProxyConf/app/v10/terms_en.html") ||
                    url.contains("https://terms.example/MobileAppSecurityProxyConf/app/v10/privacyNotice.html") ||
                    url.contains("https://terms.example/MobileAppSecurityProxyConf/app/v10/privacyNotice_en.html")
                ) {
                    // contains matches the address anywhere in the string, so the same pages with
                    // a query or fragment appended also stay in the view.
                    view.loadUrl(url)
                } else {
                    // Other links go to whatever app handles ACTION_VIEW. If no app does, the
                    // exception is caught and printed, and nothing navigates.
                    val contextIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(contextIntent)
                    } catch (e1: Exception) {
                        println(e1.message)
                    }
                }

                // Returns true in both branches, so the WebView never follows a link itself.
                // Allowed pages load only through the explicit loadUrl above.
                return true
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Speaks the title that setupToolbar set during onCreateView, so screen reader users hear
        // which page opened.
        if (binding.toolbarTitle.isVisible) {
            binding.toolbarTitle.announceForAccessibility(binding.toolbarTitle.text)
        }

        // Runs here, after the view hierarchy exists, so the post goes to the laid-out top part.
        scheduleTopMarginUpdate()

    }

}
