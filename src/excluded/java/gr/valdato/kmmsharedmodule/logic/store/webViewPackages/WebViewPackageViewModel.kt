package gr.valdato.kmmsharedmodule.logic.store.webViewPackages

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmSmsMethodModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebViewMethodModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.verticals.KmmVerticalsHelper
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs

class WebViewPackageViewModel(override val prefs: PrefsClearable? = ViewModelPrefs.loadWebViewPrefs()) :
    BaseViewModel<PrefsClearable, WebViewPackageState, WebViewPackageFlow>(), WebViewPackageIntents {

    // region Vars

    private val storeLocalService: StoreLocalService by inject()
    private var packageModel: KmmStorePackageModel? = null

    // endregion

    // region Private Functions

    private fun determineButtonTitle(model: KmmStorePackageModel?): String? {
        // Checks webview before sms, the same precedence onRedirectionCtaClicked uses, so the
        // button title matches the action the click will take.
        return when {
            model?.activationMethod?.webview != null -> {
                model.activationMethod?.webview?.buttonTitle
            }

            model?.activationMethod?.sms != null -> {
                model.activationMethod?.sms?.buttonTitle
            }

            else -> null
        }
    }

    private fun handleBackButton() {
        updateFlow(WebViewPackageFlow.GoBack)
    }

    private fun handleInAppRedirection(url: String) {
        // The event is sent before the flow update, so it is recorded even if navigation leaves
        // this screen.
        sendFirebaseWebViewInAppRedirectionEvent()

        updateFlow(
            WebViewPackageFlow.GoToInAppRedirection(
                inAppUrl = url
            )
        )
    }

    private fun handleSmsAction(method: KmmSmsMethodModel) {
        // Missing recipient or content ends the action silently: no analytics event and no flow
        // update.
        if (method.recipient.isNullOrEmpty()) return

        if (method.content.isNullOrEmpty()) return

        sendFirebaseSmsEvent()

        updateFlow(
            WebViewPackageFlow.SendMessage(
                recipient = method.recipient ?: "",
                content = method.content
            )
        )
    }

    private fun handleWebViewRedirection(webView: KmmWebViewMethodModel) {
        sendFirebaseWebViewEvent()

        // A missing url is passed on as an empty string rather than skipping the redirection.
        val url = webView.url ?: ""

        // openExternalBrowser picks the system browser. Otherwise the page opens in an in-app web
        // view titled with the package title.
        if (webView.openExternalBrowser) {
            updateFlow(WebViewPackageFlow.GoToExternalBrowser(externalUrl = url))
        } else {
            updateFlow(WebViewPackageFlow.GoToInAppWebView(
                inAppWebViewUrl = url,
                packageTitle = packageModel?.title
            ))
        }
    }

    private fun initUIState() {
        // The benefit text is merged into packageModel before it is copied into state, so the UI
        // sees the merged texts.
        KmmVerticalsHelper.mergeBenefitInTexts(ViewModelPrefs.loadWebViewPrefs()?.magentaBenefit, packageModel)

        updateState {
            // Copies the loading state set in init. If no state exists yet, the result stays null.
            it?.copy(
                loading = false,
                packageInfo = packageModel,
                packageState = KmmFooterState.Normal,
                buttonTitle = determineButtonTitle(packageModel)
            )
        }
    }

    private fun sendFirebaseSmsEvent() {
        val packageId = packageModel?.packageId ?: ""

        // The easy_transfer package reports under its own event name. All other sms packages
        // report package_activation.
        if (packageId == "easy_transfer") {
            AnalyticsTracker.sendEvent(
                name = "easy_transfer",
                parameters = arrayListOf(
                    KeyValuePair("package_id", packageId),
                ),
            )
        } else {
            AnalyticsTracker.sendEvent(
                name = "package_activation",
                parameters = arrayListOf(
                    KeyValuePair("package_id", packageId),
                ),
            )
        }
    }

    private fun sendFirebaseWebViewEvent() {
        val packageId = packageModel?.packageId ?: ""

        AnalyticsTracker.sendEvent(
            name = "webview_opened",
            parameters = arrayListOf(
                KeyValuePair("package_id", packageId),
            ),
        )
    }

    private fun sendFirebaseWebViewInAppRedirectionEvent() {
        val packageId = packageModel?.packageId ?: ""

        AnalyticsTracker.sendEvent(
            name = "webview_in_app_redirection",
            parameters = arrayListOf(
                KeyValuePair("package_id", packageId),
            ),
        )
    }

    private fun setupViewModel() {
        MainScope().launch(Dispatchers.Main) {
            val packageId = ViewModelPrefs.loadWebViewPrefs()?.packageId ?: ""
            packageModel = storeLocalService.getStorePackageById(packageId = packageId)

            // An unknown package id closes the screen instead of leaving it in the loading state.
            if (packageModel == null) {
                updateFlow(WebViewPackageFlow.GoBack)
            } else {
                initUIState()
            }
        }
    }

    // endregion

    // region Intents

    override fun init() {
        // The loading state is set before the asynchronous lookup, and it replaces any previous
        // state.
        updateState {
            WebViewPackageState(loading = true)
        }

        setupViewModel()
    }

    override fun onCloseClicked() {
        updateFlow(WebViewPackageFlow.GoBack)
    }

    /**
     * The webview method takes precedence over sms, so sms is handled only when no webview method
     * exists. Within webview, isBackButton wins over isInAppRedirection, which wins over a normal
     * webview redirection.
     */
    override fun onRedirectionCtaClicked() {
        val webview = packageModel?.activationMethod?.webview

        when {
            webview != null -> {
                when {
                    webview.isBackButton -> {
                        handleBackButton()
                    }

                    webview.isInAppRedirection -> {
                        handleInAppRedirection(url = webview.url ?: "")
                    }

                    else -> {
                        handleWebViewRedirection(webView = webview)
                    }
                }
            }

            else -> {
                packageModel?.activationMethod?.sms?.let { sms ->
                    handleSmsAction(sms)
                }
            }
        }
    }

    // endregion

    // region Classes

    @Serializable
    data class Prefs(
        var packageId: String? = null,
        var magentaBenefit: String? = null
    ) : PrefsClearable {

        /**
         * Clearing resets the stored webview prefs rather than this instance's fields.
         */
        override fun clear() {
            ViewModelPrefs.saveWebViewPrefs(prefs = null)
        }

    }

    // endregion

}
