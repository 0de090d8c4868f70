/*
 * Routes a request to open a store package or contextual offer to the matching screen or flow,
 * given a host activity. determineRedirection is the only public entry point: it keeps the host
 * weakly and stores the props in object-wide fields. It then either opens contextual offer
 * details, or loads the package from the local store on the main coroutine scope and dispatches on
 * its activation method. Most branches end in startWithVideoCheck, which can swap in a video
 * screen, and then in launchActivity, which starts the intent in a way that depends on the host
 * type. Because this state lives in a singleton, each call overwrites what the previous one left
 * behind, and the target screens receive their inputs through sticky EventBus events,
 * ViewModelPrefs or intent extras.
 */
package app.albenor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.BasicStorePackageDetailsActivity
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.NativePaymentMainActivity
import gr.dorvovik.whatsup.activities.RecurringDetailsActivity
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.activities.WhatsNewGenericPackageActivity
import gr.dorvovik.whatsup.ccms.offerPageDetails.ContextualDetailsActivity
import gr.dorvovik.whatsup.models.CardListModel
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel
import gr.dorvovik.whatsup.models.WhatsNewInfoModels
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.dorvovik.whatsup.models.enums.SecurityTypeEnum
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.store.bolton.BoltonPackageActivity
import gr.dorvovik.whatsup.store.lorroVo.LorroVoActivityRedesign
import gr.dorvovik.whatsup.store.ksMultiButton.KsMultiButtonActivity
import gr.dorvovik.whatsup.store.shortData.ShortDataPackageDetailsActivity
import gr.dorvovik.whatsup.store.webService.WebServicePackageDetailsActivity
import gr.dorvovik.whatsup.store.webView.WebViewPackageDetailsActivity
import gr.dorvovik.whatsup.videoActivity.ui.VideoActivity
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.ccms.details.ContextualDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.store.bolton.BoltonPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.intermediate.IntermediateViewModel
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.webViewPackages.WebViewPackageViewModel
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import app.chat.util.DeepLinkHelper
import app.chat.util.ExperienceRedirectionHelper
import app.chat.util.ExperienceRedirectionHelperProps
import app.chat.util.OriginTag
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.ContactsManager
import app.util3.JsonParser
import app.util3.PreferencesHelper
import app.config.AppConfigStore
import app.prefs3.ViewModelPrefs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.biometric.BiometricPrompt
import java.lang.ref.WeakReference
import java.util.ArrayList

object ContextualDialogs : KoinComponent {
    /**
     * Options for the current redirection; they are replaced only when determineRedirection gets
     * non-null props, so a call without props reuses the last ones.
     */
    private var props = PackageRedirectionHelperProps()
    /**
     * Package loaded by the latest non-contextual determineRedirection call; every routing helper
     * reads it instead of taking a parameter.
     */
    private var storePackage: KmmStorePackageModel? = null
    /**
     * Weak so the singleton does not keep a finished activity alive; getActivity returns null once
     * the host has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * Resolved through Koin on first access, not when the object is created.
     */
    private val storeServiceLazy by inject<StoreLocalService>()

    /**
     * Posts the package as a sticky EventBus event, so the started screen can pick it up even if
     * it subscribes after the post. It also adds the common extras, using an empty string when the
     * id or origin is missing, and then goes through the video check.
     */
    private fun startWithExtras(intent: Intent?) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(storePackage)
        intent?.putExtra("packageId", storePackage?.packageId ?: "")
        intent?.putExtra("packageOpenedFrom", props.origin ?: "")
        intent?.putExtra("SubscribeUserToPrepaidTag", props.subscribeUserToPrepaidTag.toString())
        intent?.putExtra("isMyInternet", props.isMyInternet)
        startWithVideoCheck(intent)
    }

    /**
     * Passes the weak host reference to DowntimeLib for the calling-tunes flow. The flow moves on
     * only through onContinue; closing the modal ends it with nothing launched. If there is no
     * host reference, nothing happens.
     */
    private fun checkCallingTunesDowntime() {
        activityRef?.let {
            val downtime = DowntimeLib()
            downtime.checkAvailability(it, DownTimeFlowEnum.CALLINGTUNES.flow, object : DowntimeModalListener {
                override fun onContinue() { refreshHostActivity() }
                override fun onCloseView() {}
            })
        }
    }

    /**
     * The package id is used as the offer code, and the session id comes from the cached
     * contextual-offers snapshot (null when there is none). The prefs are saved before launching
     * so the details screen can read them, and the video check and common extras are skipped.
     */
    private fun openContextualDetails(offerId: String) {
        val intent = Intent(getActivity(), ContextualDetailsActivity::class.java)
        val prefs = ContextualDetailsViewModel.Prefs(
            offerCode = offerId,
            interactionPoint = props.interactionPoint,
            sessionId = AppConfigStore.getInstance().contextualOffersSnapshot?.sessionId
        )
        ViewModelPrefs.saveContextualDetailsPrefs(prefs)
        launchActivity(intent)
    }

    /**
     * Returns silently if the host is gone or the package has no custom activation method or
     * experience id. Otherwise it hands the experience id and the result/origin props to
     * ExperienceRedirectionHelper.
     */
    private fun startExperienceActivity() {
        val activity = getActivity() ?: return
        val provisionMethod = storePackage?.activationMethod?.custom ?: return
        val experienceId = provisionMethod.experienceId ?: return
        ExperienceRedirectionHelper.determineRedirection(
            activity,
            ExperienceRedirectionHelperProps(
                resultAction = props.resultAction,
                resultCode = props.resultCode,
                origin = props.origin
            ),
            experienceId
        )
    }

    /**
     * The launch mode depends on the host. A DebugActivity uses startActivityForResult when
     * resultCode is set and plain startActivity otherwise. A BaseComponentActivity goes through
     * startIntentForResult with resultAction. Any other host starts nothing. Exceptions are
     * printed and swallowed, so a failed launch does not propagate to the caller.
     */
    private fun launchActivity(intent: Intent?) {
        noOp()
        val activity = getActivity()
        activity?.let { host ->
            if (host is DebugActivity) {
                intent?.let {
                    try {
                        if (props.resultCode != null) host.startActivityForResult(it, props.resultCode ?: 0)
                        else host.startActivity(it)
                    } catch (e: Exception) {
                        println(e.message ?: "")
                    }
                }
            } else {
                if (host is BaseComponentActivity<*>) {
                    try {
                        host.startIntentForResult(intent, props.resultAction)
                    } catch (e: Exception) {
                        println(e.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Runs only when the Magenta deeplink is present and non-empty. It builds an ACTION_VIEW
     * intent for that URI and passes it, the parsed URI and the origin to DeepLinkHelper.
     */
    private fun openMagentaDeeplink() {
        storePackage
            ?.activationMethod
            ?.magentaMethod
            ?.deeplink
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val universalIntent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(it)
                }
                DeepLinkHelper(
                    WeakReference(getActivity()),
                    universalIntent,
                    Uri.parse(it),
                    props.origin ?: "",
                    false
                )
            }
    }

    /**
     * Shared end point for AVT top-up and for the recurring path once the user has seen the
     * what's-new screen.
     */
    private fun openNativePayment() {
        val i = Intent(getActivity(), NativePaymentMainActivity::class.java)
        i.putExtra("isFromEvdaRen", props.isFromEvdaRen)
        startWithExtras(i)
    }

    /**
     * The first matching branch wins, so order sets priority. A webservice method beats any custom
     * identifier, and the listed custom identifiers beat the short-package, webview, Magenta,
     * group, bolton, sms and ks/multiButton methods. A custom identifier that matches none of the
     * listed ones still reaches openSmsPackage, provided it is non-empty. A package with no
     * recognised method falls back to the basic details screen.
     */
    private fun routeToActivationMethod() {
        when {
            storePackage?.activationMethod?.webservice != null -> openWebServicePackage()
            storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.EXPERIENCE.id -> {
                startExperienceActivity()
            }
            // AVTTOPUP and AUTORECHARGE share the security check; routeAvtTopUpOrRecurring
            // separates them again afterwards.
            storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.AVTTOPUP.id -> {
                checkSecurityThenRoute()
            }
            storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.AUTORECHARGE.id -> {
                checkSecurityThenRoute()
            }
            storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.CALLINGTUNES.id -> {
                checkCallingTunesDowntime()
            }
            storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.MAGENTAMOMENTS.id -> {
                // The host activity is passed for both of the first two arguments.
                CidFlowRedirectionHelper.startFlow(
                    getActivity(), getActivity(), cidRedirectionProperties = CidRedirectionProperties(originTag = OriginTag.MM),
                    callback = null
                )
            }
            storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.BOXECLUSIVEOFFER.id -> {
                CidFlowRedirectionHelper.startFlow(
                    getActivity(), getActivity(), cidRedirectionProperties = CidRedirectionProperties(originTag = OriginTag.BOX),
                    callback = null
                )
            }
            storePackage?.activationMethod?.shortPackageMethod != null -> openValnoRa()
            storePackage?.activationMethod?.webview != null -> openWebView()
            storePackage?.activationMethod?.magentaMethod != null -> openMagentaDeeplink()
            storePackage?.activationMethod?.groupMethod != null -> openLorroVo()
            storePackage?.activationMethod?.bolton != null -> openBoltonPackage()
            storePackage?.activationMethod?.sms != null -> openWebViewPackage()
            storePackage?.activationMethod?.ks?.isNotEmpty() == true -> openKsMultiButton()
            storePackage?.activationMethod?.multiButton?.isNotEmpty() == true -> openKsMultiButton()
            storePackage?.activationMethod?.custom?.identifier?.isNotEmpty() == true -> {
                openSmsPackage()
            }
            else -> startActivityClass(BasicStorePackageDetailsActivity::class.java)
        }
    }

    /**
     * Phone number and day are added only when they are non-empty, and isUpdate is always true on
     * this path. Card and recurring info are posted as sticky events before startWithExtras, which
     * also posts the package.
     */
    private fun openRecurringDetails(
        recurringTopUpInfoModel: RecurringTopUpInfoModel,
        card: CardListModel
    ) {
        val i = Intent(getActivity(), RecurringDetailsActivity::class.java)

        if (!recurringTopUpInfoModel.asset.isNullOrEmpty()) i.putExtra("phoneNumber", recurringTopUpInfoModel.asset)
        i.putExtra("amount", recurringTopUpInfoModel.amount.toInt())
        if (!recurringTopUpInfoModel.recurringDate.isNullOrEmpty()) i.putExtra("day", recurringTopUpInfoModel.recurringDate)

        i.putExtra("isUpdate", true)
        i.putExtra("isFromEvdaRen", props.isFromEvdaRen)

        org.greenrobot.eventbus.EventBus.getDefault().postSticky(card)
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(recurringTopUpInfoModel)
        startWithExtras(i)
    }

    /**
     * The list travels as a JSON extra under INFO_MODELS_TAG rather than as a sticky event.
     */
    private fun openWhatsNew(whatsNewModels : ArrayList<WhatsNewInfoModels>) {
        val i = Intent(getActivity(), WhatsNewGenericPackageActivity::class.java)
        JsonParser.putJsonExtra(i, "INFO_MODELS_TAG", whatsNewModels)
        i.putExtra("isInfo", true)
        startWithExtras(i)
    }

    /**
     * With fingerprint security set, the routing waits for a successful biometric prompt. With any
     * other security type it continues at once.
     */
    private fun checkSecurityThenRoute() {
        if (AppUtils.getSecurityType() == SecurityTypeEnum.FINGERPINT) {
            launchFingerprintPrompt()
        } else {
            routeAvtTopUpOrRecurring()
        }
    }

    private fun routeAvtTopUpOrRecurring() {
        // Example: identifier AVTTOPUP opens native payment. AUTORECHARGE, the only other
        // identifier that reaches this method, takes the recurring/what's-new path.
        if (storePackage?.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.AVTTOPUP.id) openNativePayment() else routeRecurringOrWhatsNew()
    }

    private fun noOp() { }

    /**
     * When isFromFacebook is true, it replaces the origin with "facebook". When it is false, the
     * origin is left as is, and a null flag changes nothing either.
     */
    private fun clearFacebookTracking() {
        props.isFromFacebook?.let {
            if (!it) return
            props.origin = "facebook"
        }
    }

    // Successful biometric authentication continues the top-up routing
    private fun launchFingerprintPrompt() {
        // A host that is not a FragmentActivity gets no prompt, and routing stops.
        val fragmentActivity = getActivity() as? FragmentActivity
        fragmentActivity?.let { host ->
            val executor = ContextCompat.getMainExecutor(host)
            val biometricPrompt = BiometricPrompt(host, executor, object : BiometricPrompt.AuthenticationCallback() {
                // Called when the prompt ends with an error, including cancellation; only an event
                // is logged and routing stops.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    ConfigEventLogger.logEvent("failed_bio_authentication")
                }

                // Called for each rejected attempt while the prompt stays open, so the event can
                // be logged several times in one prompt.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    ConfigEventLogger.logEvent("failed_bio_authentication")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    routeAvtTopUpOrRecurring()
                }
            })
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(DSQApplication.getInstance().getString(R.string.identify_fingeprint))
                .setDeviceCredentialAllowed(true)
                .build()
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Entry point for Java and Kotlin callers. packageId is the offer code on the contextual path
     * and the store package id otherwise. diyProduct, when given, is written onto the loaded
     * package before routing. If the package is not found, nothing happens.
     */
    @JvmStatic
    fun determineRedirection(
        passedActivity: Activity,
        passedProps: PackageRedirectionHelperProps? = null,
        packageId: String,
        diyProduct: String? = null
    ) {
        activityRef = WeakReference(passedActivity)

        passedProps?.let { props = it }
        // Runs after the props are replaced, so it acts on the props of this call.
        clearFacebookTracking()

        // Only an explicit true selects the contextual path; null or false loads a store package.
        if (props.isContextual == true) {
            openContextualDetails(packageId)
        } else {
            // Routing starts asynchronously on the main thread, so the method returns before any
            // screen is launched.
            MainScope().launch {
                val retrievedPackage = getStoreLocalService().getStorePackageById(packageId)
                retrievedPackage?.let {
                    storePackage = it
                    if (diyProduct != null) {
                        storePackage?.diyPreselectedProduct = diyProduct
                    }
                    routeToActivationMethod()
                }
            }
        }
    }

    private fun getActivity(): Activity? = activityRef?.get()

    private fun getStoreLocalService(): StoreLocalService {
        return storeServiceLazy
    }

    /**
     * Example: a package with an empty videoUrl and a non-empty gifUrl, opened from origin
     * "store", shows video. The same package opened with origin "video" does not, which stops the
     * video screen from redirecting to itself.
     */
    private fun shouldShowVideo(): Boolean {
        // Has either video or gif & is not video opened
        return (storePackage?.videoUrl.isNullOrEmpty() && storePackage?.gifUrl.isNullOrEmpty()).not() && props.origin != "video"
    }

    /**
     * The package id reaches the bolton screen through saved ViewModel prefs, not intent extras.
     * The package is not posted as a sticky event.
     */
    private fun openBoltonPackage() {
        val i = Intent(getActivity(), BoltonPackageActivity::class.java)
        val boltonPackagePrefs = BoltonPackageViewModel.Prefs(
            packageId = storePackage?.packageId
        )
        ViewModelPrefs.saveBoltonPackagePrefs(boltonPackagePrefs)
        startWithVideoCheck(i)
    }

    /**
     * A DebugActivity host opens calling tunes through syncContacts (home renews the contacts'
     * tariffs first) and a BaseComponentActivity host requests them. Other hosts do nothing.
     */
    private fun refreshHostActivity() {
        noOp()
        val activity = getActivity()
        activity?.let {
            if (it is DebugActivity) {
                it.syncContacts()
            } else if (it is BaseComponentActivity<*>) {
                it.requestCallingTunes()
            }
        }
    }

    private fun openSmsPackage() {
        val activity = getActivity() ?: return
        // StorePackageRedirector builds the intent from the package and redirectParameter, and the
        // common extras and sticky post are then added.
        startWithExtras(StorePackageRedirector.createIntentFor(activity, storePackage, props.redirectParameter))
    }

    private fun openWebView() {
        // Only an explicit false counts as having no package page; a null flag still opens the
        // package page.
        val overrideStandardRedirection = storePackage?.activationMethod?.webview?.hasPackagePage == false
        if (overrideStandardRedirection) {
            if (storePackage?.activationMethod?.webview?.openExternalBrowser == true) {
                // A missing URL becomes an empty URI. The browser intent still goes through the
                // video check.
                val url = Uri.parse(storePackage?.activationMethod?.webview?.url ?: "")
                startWithVideoCheck(Intent(Intent.ACTION_VIEW, url))
            } else {
                openWebViewDetails()
            }
        } else openWebViewPackage()
    }

    /**
     * Sets its own package id and origin extras and skips startWithExtras, so no sticky package
     * event is posted.
     */
    private fun openWebViewDetails() {
        val i = Intent(getActivity(), WebViewActivity::class.java)
        i.putExtra("Title", storePackage?.title ?: "")
        i.putExtra("URL", storePackage?.activationMethod?.webview?.url ?: "")
        i.putExtra("packageId", storePackage?.packageId ?: "")
        i.putExtra("packageOpenedFrom", props.origin ?: "")
        startWithVideoCheck(i)
    }

    /**
     * Group-method packages open the LorroVo screen with the package id saved as intermediate
     * prefs.
     */
    private fun openLorroVo() {
        val i = Intent(getActivity(), LorroVoActivityRedesign::class.java)
        val intermediatePrefs = IntermediateViewModel.Prefs(
            packageId = storePackage?.packageId
        )
        ViewModelPrefs.saveIntermediatePrefs(intermediatePrefs)
        startWithVideoCheck(i)
    }

    /**
     * Used for both non-empty ks and non-empty multiButton lists.
     */
    private fun openKsMultiButton() {
        val i = Intent(getActivity(), KsMultiButtonActivity::class.java)
        val ksMultiButtonPrefs = KsMultiButtonPackageViewModel.Prefs(
            packageId = storePackage?.packageId
        )
        ViewModelPrefs.saveKsMultiButtonPrefs(ksMultiButtonPrefs)
        startWithVideoCheck(i)
    }

    /**
     * If the package has a video or a gif and was not opened from the video screen, the video
     * screen is launched instead of pendingIntent, which is then dropped. Otherwise pendingIntent
     * is launched unchanged.
     */
    private fun startWithVideoCheck(pendingIntent: Intent?) {
        // Prioritize video play
        if (shouldShowVideo()) {
            val i = Intent(getActivity(), VideoActivity::class.java)
            i.putExtra("packageId", storePackage?.packageId ?: "")
            i.putExtra("packageOpenedFrom", props.origin ?: "")
            launchActivity(i)
        } else {
            launchActivity(pendingIntent)
        }
    }

    private fun openValnoRa() {
        val i = Intent(getActivity(), ShortDataPackageDetailsActivity::class.java)
        val shortDataPrefs = ShortDataRedesignPackageViewModel.Prefs(
            packageId = storePackage?.packageId
        )
        ViewModelPrefs.saveShortDataPrefs(shortDataPrefs)
        startWithVideoCheck(i)
    }

    /**
     * The ivr_credit_extension_request service goes to the basic details screen with the common
     * extras. Every other service opens the web-service details screen with prefs and no extras.
     */
    private fun openWebServicePackage() {
        when {
            storePackage?.activationMethod?.webservice?.serviceName == "ivr_credit_extension_request" -> {
                startActivityClass(BasicStorePackageDetailsActivity::class.java)
            }
            else -> {
                val intent = Intent(getActivity(), WebServicePackageDetailsActivity::class.java)
                val webServicePrefs = WebServicePackageViewModel.Prefs(
                    packageId = storePackage?.packageId
                )
                ViewModelPrefs.saveWebServicePrefs(webServicePrefs)
                startWithVideoCheck(intent)
            }
        }
    }

    /**
     * Reached from webview packages that have a package page and from sms packages. It also
     * carries magentaBenefit from the props.
     */
    private fun openWebViewPackage() {
        val i = Intent(getActivity(), WebViewPackageDetailsActivity::class.java)
        val webViewPackagePrefs = WebViewPackageViewModel.Prefs(
            packageId = storePackage?.packageId,
            magentaBenefit = props.magentaBenefit
        )
        ViewModelPrefs.saveWebViewPrefs(webViewPackagePrefs)
        startWithVideoCheck(i)
    }

    /**
     * Opens the given screen with the common extras and sticky package.
     */
    private fun startActivityClass(cls: Class<*>) {
        val i = Intent(getActivity(), cls)
        startWithExtras(i)
    }

    /**
     * Looks up the recurring top-up and the card by the normalised MSISDN. Editing an existing
     * recurring top-up needs both to be found.
     */
    private fun routeRecurringOrWhatsNew() {
        val recurringTopUpInfo = AppHelper.findRecurringTopUpByAsset(ContactsManager.getInstance().normalizePhoneNumber(AppConfigStore.getInstance().getMsisdn()))
        val card = AppHelper.findCardByAsset(ContactsManager.getInstance().normalizePhoneNumber(AppConfigStore.getInstance().getMsisdn()))

        if (recurringTopUpInfo != null && card != null) {
            openRecurringDetails(recurringTopUpInfo, card)
        } else {
            // A user who has already seen the recurring what's-new screen goes straight to native
            // payment. Otherwise the what's-new items are shown first.
            if (PreferencesHelper.getBooleanPref("userHasSeenRecurringWhatsNew", "userHasSeenRecurringWhatsNew", false)) {
                openNativePayment()
            } else {
                getActivity()?.let {
                    val whatsNewModels = AppHelper.getWhatsNewItems(it)
                    openWhatsNew(whatsNewModels!!)
                }
            }
        }
    }
}
