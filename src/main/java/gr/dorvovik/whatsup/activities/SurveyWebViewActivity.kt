/*
 * Shows a survey page in a WebView for one contextual offer and, when the page's script reports
 * completion, accepts that offer through the API and then refreshes the cached offers. onCreate
 * looks up the offer from the "offerCode" extra for the "WHATS_UP_BOTTOMSHEET_IP" point and
 * finishes at once if none matches, so the toolbar and WebView are set up only when offerModel is
 * non-null. The page is loaded from the "URL" extra with a fresh random id appended, and reaches
 * Kotlin through JsInterface, registered as "androidInterface". On a successful accept the result
 * is set to RESULT_OK and a new offers snapshot is fetched into AppConfigStore.
 */
package gr.dorvovik.whatsup.activities

import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.util.Pair
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.TermsBinding
import app.config.AppConfigStore
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import gr.dorvovik.whatsup.services.domainmodels.GetContextualAcceptRejectResponse
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse
import gr.dorvovik.whatsup.services.request.ContextualAcceptRejectRequest
import gr.dorvovik.whatsup.utils.moments.MMSdkExternalOffersHelper
import app.util3.ConfigEventLogger
import app.util3.ContextualOfferUtils
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import org.koin.android.ext.android.inject
import java.util.UUID

class SurveyWebViewActivity : DebugActivity() {

    val dorvovikIdManager: DorvovikIdManager by inject()
    /**
     * Assigned by setupWebView from buildSurveyUrl and stays null until then.
     */
    private var surveyUrl: String? = null
    var binding: TermsBinding? = null
        private set
    var offerModel: ContextualOfferModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val offerCode = intent.getStringExtra("offerCode")
        // Null when no offer matches this code at this point; the check below then closes the
        // screen before any WebView setup.
        offerModel = ContextualOfferUtils.findOfferByCode(offerCode, "WHATS_UP_BOTTOMSHEET_IP")

        if (offerModel == null) {
            finish()
            return
        }
        setupToolbar()
        setupWebView()
    }

    /**
     * Bridge object exposed to page script; it keeps a reference to the activity so its callbacks
     * can read the offer and drive the progress UI.
     */
    class JsInterface(private val activity: SurveyWebViewActivity) {

        /**
         * Page script calls this off the UI thread, so the work is posted to the UI thread; the
         * success flag is not read, so every call tries to accept.
         */
        @JavascriptInterface
        fun completedSuccessfully(success: Boolean) {
            Log.e("Webview", "completedSuccessfully")
            activity.runOnUiThread {
                checkOfferAndAccept()
            }
        }

        private fun checkOfferAndAccept() {
            if (activity.offerModel != null) {
                acceptOffer()
            }
        }

        /**
         * Needs both a cached session id and an auth token; without either it returns quietly,
         * showing no progress and logging no event.
         */
        private fun acceptOffer() {
            val alreadySeenResponse = AppConfigStore.getInstance().contextualOffersSnapshot
            val sessionId = alreadySeenResponse?.sessionId
            val token = AppConfigStore.getInstance().authToken
            if (sessionId.isNullOrEmpty() || token.isNullOrEmpty()) {
                return
            }

            activity.showProgress()


            // Builds an ACCEPT_P request for the same point used to look up the offer, carrying
            // the whole offer model; the handler below runs when the call completes.
            ApiServiceCalls.getContextualAcceptReject(
                true,
                ContextualAcceptRejectRequest(
                    "ACCEPT_P",
                    AppConfigStore.getInstance().contextualOffersSnapshot.sessionId,
                    "WHATS_UP_BOTTOMSHEET_IP",
                    activity.offerModel
                ),
                object : BaseResponseHandler<GetContextualAcceptRejectResponse>() {
                    // RESULT_OK tells the caller the offer was accepted, and the refetch that
                    // follows replaces the cached snapshot.
                    override fun onResponse(response: GetContextualAcceptRejectResponse?) {
                        // Accept Success
                        activity.setResult(Activity.RESULT_OK)
                        activity.hideProgress()
                        fetchContextualOffers()
                    }

                    // On failure no result is set and the screen stays open.
                    override fun onFailure(model: ErrorMessageAndTitleModel?) {
                        activity.hideProgress()
                    }
                }
            )

            // Logged as soon as the request is posted, before its outcome is known; a missing
            // offer code is logged as an empty item id.
            val offerCode = activity.offerModel?.offerCode ?: ""
            ConfigEventLogger.logEvent(
                "ccms_service",
                Pair("itemId", offerCode),
                Pair("ccms_action", "ACCEPT_P"),
                Pair("ccms_point", "WHATS_UP_BOTTOMSHEET_IP")
            )
        }


        // MARK - HELPER METHODS
        private fun fetchContextualOffers() {
            // A null or empty token skips the refresh, leaving the previous snapshot in place.
            val token = AppConfigStore.getInstance().authToken ?: return
            if (token.isEmpty()) {
                return
            }

            ApiServiceCalls.getContextualOffers2(
                object : BaseResponseHandler<GetContextualOffersResponse?>() {
                    override fun onResponse(
                        response: GetContextualOffersResponse?
                    ) {
                        // A null response keeps the old snapshot, whereas onFailure clears it to
                        // null.
                        if (response != null) {
                            AppConfigStore.getInstance().setContextualOffersSnapshot(response)
                        }
                        // Constructed with the activity and id manager after every response,
                        // whether or not it was null.
                        MMSdkExternalOffersHelper(activity, activity.dorvovikIdManager)
                    }

                    override fun onFailure(model: ErrorMessageAndTitleModel?) {
                        AppConfigStore.getInstance().setContextualOffersSnapshot(null)
                    }
                })
        }

    }

    private fun setupToolbar() {
        // Without a "Title" extra the layout's own title text stays.
        val title = intent.getStringExtra("Title")
        if (title != null) {
            binding?.toolbarTitleText?.text = title
        }
        binding?.toolbarBackButton?.setOnClickListener { finish() }
    }

    private fun setupWebView() {

        surveyUrl = buildSurveyUrl()

        // JavaScript and the "androidInterface" bridge are set up before loadUrl runs, so the
        // first page can already call completedSuccessfully.
        binding?.webViewTerms?.settings?.javaScriptEnabled = true
        binding?.webViewTerms?.addJavascriptInterface(JsInterface(this), "androidInterface")
        binding?.webViewTerms?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(binding?.webViewTerms, url)
                hideProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.e("URL", url!!)
            }
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                hideProgress()
            }
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Only hides the spinner; how the SSL error is handled is left to the base
                // WebViewClient.
                super.onReceivedSslError(view, handler, error)
                hideProgress()
            }
        }
        // The spinner stays until onPageFinished or one of the error callbacks hides it.
        showProgress()
        surveyUrl?.let { binding?.webViewTerms?.loadUrl(it) }
    }

    /**
     * Appends "&id=" plus a new 36-character UUID to the "URL" extra, so a URL ending in "?a=1"
     * becomes "?a=1&id=" followed by the UUID; because "&" is used, the extra is expected to carry
     * a query string already.
     */
    private fun buildSurveyUrl(): String {
        val builder = SpannableStringBuilder()
        val code = UUID.randomUUID().toString()
        val uuidParam = "&id=$code"

        builder.append(intent.getStringExtra("URL"))
        builder.append(uuidParam)
        return builder.toString()
    }

    companion object

}
