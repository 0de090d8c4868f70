/*
 * Hosts the shared-module contextual offer details screen and turns its navigation events into
 * Android actions. On creation it builds a ContextualDetailsViewModel and gives the screen
 * updateFlow as its callback. updateFlow maps each ContextualDetailsFlow event to one of these
 * actions: finishing, logging out, launching the add-on or recharge activity, opening a web view,
 * an external URL or a deep link, or refetching offers. A fetch stores its result in the app-wide
 * AppConfigStore snapshot and then tells the view model it has completed. Activities launched for
 * balance boost or extension carry a callback that refreshes the view model's data.
 */
package gr.dorvovik.whatsup.ccms.offerPageDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ccms.offerdetails.ContextualDetailsScreen
import app.chat.util.DeepLinkHelper
import app.config.AppConfigStore
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.addonService.ui.AddonMainActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse
import gr.dorvovik.whatsup.utils.moments.MMSdkExternalOffersHelper
import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsFlow
import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject

class ContextualDetailsActivity : BaseComponentActivity<ContextualDetailsViewModel>() {

    /**
     * Resolved lazily through Koin and only read when an offers response arrives.
     */
    private val dorvovikIdManager: DorvovikIdManager by inject()

    private fun initViewModel() {
        // The screen is given the lambda's receiver as its view model, and link taps inside the
        // screen go through openUri2.
        setKmmContent(
            BaseComponentActivity.KmmViewModel(ContextualDetailsViewModel())
        ) {
            ContextualDetailsScreen(
                viewModel = this,
                callbacks = ::updateFlow,
                onUriClick = { urlString: String -> openUri2(urlString) },
            )
        }
    }

    private fun resetState() {
    }

    private fun openBalanceBoost() {
        resetState()
        val intent = Intent(this, AddonMainActivity::class.java)
        intent.putExtra("packageOpenedFrom", "packageRedirection")

        // The callback refreshes the view model after the launched activity returns. The safe call
        // skips the refresh when no view model is set.
        startIntentForResult(intent) {
            viewModel?.refreshData()
        }
    }

    private fun openBalanceExtension() {
        val intent = Intent(this, RechargeActivity::class.java)
        intent.putExtra("packageOpenedFrom", "packageRedirection")

        startIntentForResult(intent) {
            viewModel?.refreshData()
        }
    }

    private fun openUri2(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            // Any exception from starting the view intent is only printed, so a link that cannot
            // be opened leaves this screen running.
            startIntentForResult(intent, null)
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    private fun openDeepLink(url: String) {
        val deepLinkIntent = Intent()
        deepLinkIntent.action = Intent.ACTION_VIEW
        deepLinkIntent.data = Uri.parse(url)

        // The helper receives a weak reference, so it does not hold the activity strongly. It also
        // gets the intent, the parsed URI and the "contextualRedirection" source tag.
        DeepLinkHelper(
            WeakReference(this),
            deepLinkIntent,
            Uri.parse(url),
            "contextualRedirection",
            false
        )
    }

    private fun openExternalUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startIntentForResult(intent, null)
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    private fun openInternalUrl(title: String, url: String) {
        // The page title and address are passed to the web view through the "Title" and "URL"
        // extras.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("Title", title)
        intent.putExtra("URL", url)
        startIntentForResult(intent, null)
    }

    private fun redirectToLogin() {
        // Reached both from an explicit RedirectToLogin event and from fetchOffers when no auth
        // token is stored.
        AppUtils.logout(this, this, false)
    }

    private fun updateFlow(event: ContextualDetailsFlow) {
        // Events that have no branch here fall into the empty else and are ignored.
        when (event) {
            is ContextualDetailsFlow.GoBack -> {
                finish()
            }

            is ContextualDetailsFlow.CloseWithReject -> {
                closeWithReject()
            }

            is ContextualDetailsFlow.RedirectToLogin -> {
                redirectToLogin()
            }

            is ContextualDetailsFlow.GoToBalanceBoost -> {
                openBalanceBoost()
            }

            is ContextualDetailsFlow.GoToBalanceExtension -> {
                openBalanceExtension()
            }

            is ContextualDetailsFlow.CallGetOffers -> {
                fetchOffers()
            }

            is ContextualDetailsFlow.RedirectToExternalUrl -> {
                openExternalUrl(event.urlString)
            }

            is ContextualDetailsFlow.RedirectToInternalUrl -> {
                openInternalUrl(event.title, event.urlString)
            }

            is ContextualDetailsFlow.RedirectToDeepLink -> {
                openDeepLink(event.urlString)
            }

            else -> {}
        }
    }

    private fun fetchOffers() {
        val token = AppConfigStore.getInstance().authToken

        // A null or empty token is treated as having no session, so no API call is made.
        if (token.isNullOrEmpty()) {
            redirectToLogin()
        } else {
            // RESULT_OK is set before the request, so the caller receives it whether or not the
            // fetch succeeds.
            setResult(RESULT_OK)
            ApiServiceCalls.getContextualOffers2(object : BaseResponseHandler<GetContextualOffersResponse>() {
                override fun onFailure(error: ErrorMessageAndTitleModel?) {
                    // On failure the snapshot is cleared, so stale offers are not kept. Completion
                    // is still reported, which means the view model hears back on both paths.
                    AppConfigStore.getInstance().setContextualOffersSnapshot(null)
                    viewModel?.onGetOfferCompleted()
                }

                override fun onResponse(data: GetContextualOffersResponse?) {
                    // A null response leaves the previous snapshot untouched, but completion is
                    // still reported below.
                    data?.let {
                        AppConfigStore.getInstance().setContextualOffersSnapshot(it)
                    }
                    // The helper is built after every response, including a null one, with this
                    // activity and the injected id manager.
                    MMSdkExternalOffersHelper(this@ContextualDetailsActivity, dorvovikIdManager)
                    viewModel?.onGetOfferCompleted()
                }
            })
        }
    }

    private fun closeWithReject() {
        // Rejecting returns the same RESULT_OK as a fetch does, so the caller cannot tell the two
        // apart by result code alone.
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}
