/*
 * Routes an incoming deep link to the screen it names, acting on an activity that it holds only
 * weakly. All work happens during construction: the field initializers resolve the URI and detect
 * App Links data, then init dispatches, but only for VIEW intents. handleDeepLink first tries
 * exact matches against store packages and fixed URLs, then moments and recovery links, and
 * otherwise hands the host or web path segment to routeByPath, which compares it with
 * DeepLinkTarget endpoints. Each navigation re-reads the activity through currentActivity instead
 * of keeping a strong reference.
 */
package app.chat.util

import android.app.Activity
import android.app.ActivityManager
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Pair
import app.config.AppConfigStore
import org.koin.core.component.KoinComponent
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.activities.MenuFAQActivity
import gr.dorvovik.whatsup.activities.MyCommunityActivity
import gr.dorvovik.whatsup.activities.NativePaymentMainActivity
import gr.dorvovik.whatsup.activities.NotificationDetailsActivity
import gr.dorvovik.whatsup.activities.UserProfileActivity
import gr.dorvovik.whatsup.digitalOnBoarding.ui.DigitalOnBoardingActivity
import gr.dorvovik.whatsup.experiences.couponsHistory.CouponsHistoryActivity
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.enums.StorePackageModelTypeEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.obritecLoading.ui.ObritecLoadingActivity
import gr.dorvovik.whatsup.privacySettings.ui.PrivacySettingsActivity
import gr.dorvovik.whatsup.activities.EvdaRenActivity
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainViewModel
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.facebook.bolts.AppLinks
import app.ui.util.getDeepLinkHost
import app.ui.util.getWebPathSegment
import app.ui.util.isRecoveryDeepLink
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.prefs3.ViewModelPrefs
import app.util3.AppHelper
import app.util3.ConfigEventLogger
import app.util3.ContextualOfferUtils
import app.util3.PackageFilter
import util.StringUtils
import webview.OnboardingWebViewFactory

class DeepLinkHelper(
    private val activityWeakReference: WeakReference<Activity>?,
    private val intent: Intent?,
    private val deepLink: Uri?,
    private var origin: String,
    private val isFromNotification: Boolean
) : KoinComponent {
    /**
     * Wait in milliseconds before HomeActivity is asked to search the store, used only by
     * openStoreWithDelay.
     */
    private val delayMillis: Long = 100
    /**
     * Set only by openStorePackage from the "redirect" query parameter and passed on by
     * openPackage; it stays null for links matched in findStorePackage or for contextual offers.
     */
    private var redirectTarget: String? = null
    private val hasPushPayload = checkPushPayload()
    /**
     * Property initializers run in declaration order before the init block below, so
     * hasPushPayload and resolvedUri are already set when handleDeepLink reads them.
     */
    private var resolvedUri: Uri? = resolveUri()

    init {
        // The literal equals Intent.ACTION_VIEW; a null intent, another action or a URI that
        // resolves to null leads to no routing at all.
        if ("android.intent.action.VIEW" == intent?.action && resolvedUri != null) {
            handleDeepLink()
        }
    }

    private fun handleDeepLink() {
        var storePackage = findStorePackage()
        if (storePackage != null) {
            openPackage(storePackage)
            return
        }
        // These are exact whole-string comparisons, so a services link with "?x=1" appended does
        // not match here and falls through to path routing.
        if (resolvedUri.toString() == "https://www.app-host.example/c/services") {
            openStore()
            return
        }
        if (resolvedUri.toString() == "https://www.app-host.example/c/evdaren") {
            openEvdaRen(false)
            return
        }
        // Onboarding links are still routed by their path afterwards
        if (resolvedUri.toString() == "https://www.app-host.example/c/dob_activate") {
            openDigitalOnBoarding()
        } else {
            // The text may appear anywhere in the URI, and the query value is parsed as the real
            // link. For example, a deeplinkurl whose path is /magentaFeed/abc opens moments with
            // "/abc"; if no such query parameter exists, openMoments gets null and does nothing.
            if ((resolvedUri.toString()).contains("deeplinkurl=")) {
                var uri = resolvedUri?.getQueryParameter("deeplinkurl")?.let { Uri.parse(it) }
                openMoments(uri)
                return
            }
            if ((resolvedUri.toString()).contains(DeepLinkTarget.MAGENTA_MOMENTS.endpoint)) {
                openMoments(resolvedUri)
                return
            }
            if (resolvedUri.isRecoveryDeepLink()) {
                openPasswordRecovery()
                return
            }
        }
        // The host-based value is tried first and the web path segment second; if both are null,
        // nothing is routed.
        var path = resolvedUri?.getDeepLinkHost()
            ?: resolvedUri?.getWebPathSegment()
        path?.let {
            routeByPath(it)
        }
    }

    private fun routeByPath(path: String) {
        // Endpoints are matched exactly and case-sensitively, so "Store" goes to the else branch
        // rather than to STORE.
        when (path) {
            DeepLinkTarget.STORE.endpoint -> openStorePackage()
            DeepLinkTarget.RELOAD_IT.endpoint -> openEvdaRen(false)
            DeepLinkTarget.RELOAD_IT_HISTORY.endpoint -> openEvdaRen(true)
            DeepLinkTarget.CONTACTS.endpoint -> {
                val intentPref = Intent(currentActivity(), MyCommunityActivity::class.java)
                currentActivity()?.startActivity(intentPref)
            }

            DeepLinkTarget.CALLING_TUNES.endpoint -> {
                // A DebugActivity opens calling tunes through syncContacts (home renews the
                // contacts' tariffs first).
                if (currentActivity() is DebugActivity) {
                    (currentActivity() as? DebugActivity)?.syncContacts()
                } else {
                    (currentActivity() as? BaseComponentActivity<*>)?.requestCallingTunes()
                }
            }

            // Both targets open the same user profile screen.
            DeepLinkTarget.LOCATION_CONSENT.endpoint,
            DeepLinkTarget.USER_PROFILE.endpoint -> {
                val intentPref = Intent(currentActivity(), UserProfileActivity::class.java)
                currentActivity()?.startActivity(intentPref)
            }

            DeepLinkTarget.APP_SETTINGS.endpoint -> openAppSettings()
            DeepLinkTarget.HOME.endpoint -> openHomeTask()
            DeepLinkTarget.RECHARGE.endpoint -> openTopUp()
            DeepLinkTarget.CID_RECOVERY.endpoint -> openPasswordRecovery()
            DeepLinkTarget.PRIVACY_SETTINGS.endpoint -> {
                val intentPref = Intent(currentActivity(), PrivacySettingsActivity::class.java)
                currentActivity()?.startActivity(intentPref)
            }

            DeepLinkTarget.ADD_CONTACT.endpoint -> {
                // Reuses the privacy settings screen, and the "deeplink" extra names the fragment
                // it should show.
                val intentPref = Intent(currentActivity(), PrivacySettingsActivity::class.java)
                intentPref.putExtra("deeplink", "AD_CONTACT_FRAGMENT")
                currentActivity()?.startActivity(intentPref)
            }

            DeepLinkTarget.FAQS.endpoint -> openFaqs()
            DeepLinkTarget.TV_HISTORY.endpoint -> openCouponsHistory()
            // Matches but opens nothing, which keeps bare app links out of the substring checks in
            // the else branch.
            DeepLinkTarget.APP.endpoint -> {}
            DeepLinkTarget.OBRITEC_INITIATE.endpoint -> openObritec()
            else -> {
                // Substring checks on the whole URI: any link containing "store" goes to the
                // store, even one that also contains "contextual", because store is checked first.
                if ((resolvedUri.toString()).contains(DeepLinkTarget.STORE.endpoint)) {
                    openStorePackage()
                } else if ((resolvedUri.toString()).contains(DeepLinkTarget.CONTEXTUAL.endpoint)) {
                    openContextualOffer()
                }
            }
        }
    }

    /**
     * Scans only this app's own tasks for one whose root is the Obritec loading screen.
     */
    private fun isObritecLoadingInTasks(): Boolean {
        val activityManager =
            DSQApplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks
        for (task in appTasks) {
            // Only a task's root activity is compared, so an ObritecLoadingActivity higher up in a
            // stack is not found.
            if (task.taskInfo.baseActivity?.className == ObritecLoadingActivity::class.java.name) {
                return true
            }
        }
        return false
    }

    private fun findStorePackage(): StorePackageModel? {
        // A top-up with this desktop link is tried first, then a store package with it.
        return StoreDataManager.findTopUpByDesktopLink(resolvedUri.toString())
            ?: StoreDataManager.getPackagesByType(StorePackageModelTypeEnum.STORE.type).firstOrNull { it.desktopDeepLink == resolvedUri.toString() }
    }

    private fun openStorePackage() {
        redirectTarget = resolvedUri?.getQueryParameter("redirect")
        // A missing id is looked up as an empty string; if that finds nothing, the last path
        // segment is tried, so ".../store/pkg42" is looked up as "pkg42".
        val idParam: String? = resolvedUri?.getQueryParameter("id") ?: ""
        val storePackageModel = StoreDataManager.findByIdAnyType(idParam ?: "")
            ?: StoreDataManager.findByIdAnyType(resolvedUri?.lastPathSegment ?: "")
        if (storePackageModel != null) {
            // All three conditions must hold before the link is sent to the student form in place
            // of the package.
            if (AppHelper.isStudentPromoPackage(storePackageModel)
                && AppHelper.isNotStudentPromo()
                && AppConfigStore.getInstance().phonePlan2 == PhonePlanEnum.WHATSUP.id
            ) {
                openStudentForm()
            } else if (!PackageFilter.shouldRemove(storePackageModel)) {
                openPackage(storePackageModel)
            } else {
                openStore()
            }
        } else {
            openStore()
        }
    }

    private fun openStore() {
        val endpoint = DeepLinkTarget.STORE.endpoint
        // The category preselection is saved before either branch, so it is already stored when
        // the store is shown.
        applyStorePreselection(endpoint)
        // On HomeActivity the store is searched in place; from any other screen, home is
        // relaunched in a cleared task with the store redirection.
        if (currentActivity() is HomeActivity) {
            openStoreWithDelay()
        } else {
            startHome(endpoint)
        }
    }

    private fun openStoreWithDelay() {
        MainScope().launch {
            // The activity is read again after the delay, so if the user has left HomeActivity by
            // then, nothing happens; the search uses an empty query.
            delay(delayMillis)
            (currentActivity() as? HomeActivity)?.searchStore("")
        }
    }

    private fun applyStorePreselection(endpoint: String) {
        val preselectedCategoryId =
            resolvedUri?.getQueryParameter("preselectedCategoryId")
        // The endpoint check passes only for the store, and openStore passes exactly that.
        if (preselectedCategoryId != null && endpoint == DeepLinkTarget.STORE.endpoint) {
            ViewModelPrefs.saveStoreMainPrefs(StoreMainViewModel.Prefs(preselectedCategoryId))
        }
    }

    private fun openStudentForm() {
        // Falls back to the store list when no package has the "studentForm_v2" id.
        val packageModel = StoreDataManager.findByIdAnyType("studentForm_v2")
        if (packageModel != null) {
            openPackage(packageModel)
        } else {
            openStore()
        }
    }

    private fun openFaqs() {
        val intentFAQs = Intent(currentActivity(), MenuFAQActivity::class.java)
        currentActivity()?.startActivity(intentFAQs)
    }

    private fun openCouponsHistory() {
        val intent = Intent(currentActivity(), CouponsHistoryActivity::class.java)
        intent.putExtra("origin", origin)
        currentActivity()?.startActivity(intent)
    }

    private fun openAppSettings() {
        // Opens the system details page of this package in its own task, because of
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", currentActivity()?.packageName, null)
        currentActivity()?.startActivity(intent)
    }

    private fun openPasswordRecovery() {
        val deeplinkContext: String? = resolvedUri?.getQueryParameter("context")
        val deeplinkToken: String? = resolvedUri?.getQueryParameter("token")
        // Both parameters must be non-empty and the context must be exactly "passwordRecovery";
        // any other link is dropped without feedback.
        if (!deeplinkContext.isNullOrEmpty() && !deeplinkToken.isNullOrEmpty() && deeplinkContext == "passwordRecovery") {
            CidFlowRedirectionHelper.openRecoveryFromDeeplink(
                currentActivity(),
                deeplinkToken,
                deeplinkContext
            )
        }
    }

    private fun openContextualOffer() {
        val zone = resolvedUri?.getQueryParameter("zone")
        val contextualItemId = resolvedUri?.getQueryParameter("contextualItemId")
        // Both zone and contextualItemId must be non-empty, and an unknown offer code opens
        // nothing.
        if (StringUtils.isNotEmpty(zone) && StringUtils.isNotEmpty(contextualItemId)) {
            val payload = ContextualOfferUtils.findOfferByCode(contextualItemId, zone ?: "")
            if (payload != null) {
                val alteredPackage = ContextualOfferUtils.toStorePackageModel(payload)
                // Replacing origin with the zone means openPackage reports the zone as both
                // interaction point and origin.
                this.origin = zone ?: ""
                openPackage(alteredPackage)
            }
        }
    }

    private fun openDigitalOnBoarding() {
        val intent = Intent(currentActivity(), DigitalOnBoardingActivity::class.java)
        val webViewSelection =
            OnboardingWebViewFactory.selectionFromUrl(resolvedUri.toString())
        intent.putExtra("orderType", webViewSelection)
        currentActivity()?.startActivityForResult(intent, 12)
    }


    private fun openHomeTask() {
        val intent = Intent(currentActivity(), HomeActivity::class.java)
        // Clears the current task, and TaskStackBuilder also recreates the parent stack declared
        // for HomeActivity under the new root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val taskStackBuilder = TaskStackBuilder.create(currentActivity())
        taskStackBuilder.addNextIntentWithParentStack(intent)
        taskStackBuilder.startActivities()
    }

    private fun openPackage(pack: StorePackageModel) {
        // Does nothing if the activity is gone; a null packageId is passed as an empty string.
        currentActivity()?.let { activity ->
            ContextualDialogs.determineRedirection(
                activity, PackageRedirectionHelperProps(
                    isFromFacebook = hasPushPayload,
                    isContextual = pack.contextualPackage,
                    interactionPoint = origin,
                    origin = origin,
                    redirectParameter = redirectTarget
                ),
                pack.packageId ?: ""
            )
        }
    }

    private fun openMoments(finalUri: Uri?) {
        // substringAfter returns the whole path when "magentaFeed" is absent, so such a path is
        // passed on unchanged.
        val url =
            finalUri?.path?.substringAfter(DeepLinkTarget.MAGENTA_MOMENTS.endpoint)
        url?.let {
            // HomeActivity and NotificationDetailsActivity handle the URL in place; any other
            // screen relaunches home with a "momentsUrl" redirection and the URL as an extra.
            when (currentActivity()) {
                is HomeActivity -> (currentActivity() as HomeActivity).openMomentsTab(url = it)
                is NotificationDetailsActivity -> (currentActivity() as NotificationDetailsActivity).returnToMoments(
                    it
                )

                else -> startHome("momentsUrl", it)
            }
        }
    }

    private fun openObritec() {
        val transactionId =
            resolvedUri?.getQueryParameter("transactionId")
        // An existing loading screen is brought forward with CLEAR_TOP and receives the new
        // transaction id, which may be null. Otherwise the payment main screen is stacked under a
        // new loading screen, so Back leads to the main screen.
        if (isObritecLoadingInTasks()) {
            val obritecLoadingActivity =
                Intent(currentActivity(), ObritecLoadingActivity::class.java)
            obritecLoadingActivity.putExtra("linkTransactionId", transactionId)
            obritecLoadingActivity.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            currentActivity()?.startActivity(obritecLoadingActivity)
        } else {
            val mainObritec = Intent(currentActivity(), NativePaymentMainActivity::class.java)
            val obritecLoadingActivity =
                Intent(currentActivity(), ObritecLoadingActivity::class.java)
            obritecLoadingActivity.putExtra("linkTransactionId", transactionId)
            currentActivity()?.startActivities(arrayOf(mainObritec, obritecLoadingActivity))
        }
    }

    private fun openTopUp() {
        val intent = Intent(currentActivity(), HomeActivity::class.java)
        intent.putExtra("inAppRedirection", "topUp")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Like startHome, this clears the task and relaunches home with a "topUp" redirection.
        currentActivity()?.startActivity(intent)
    }

    private fun openEvdaRen(isForHistory: Boolean) {
        val downtimeLib = DowntimeLib()
        // EvdaRen opens only when the downtime check calls onContinue; closing the modal opens
        // nothing.
        downtimeLib.checkAvailability(
            WeakReference(currentActivity()),
            DownTimeFlowEnum.EVDAREN.flow,
            object : DowntimeModalListener {
                override fun onContinue() {
                    val intent = Intent(currentActivity(), EvdaRenActivity::class.java)
                    intent.putExtra("isForHistory", isForHistory)
                    // Logs the view with the current origin, which openContextualOffer may already
                    // have replaced.
                    ConfigEventLogger.logEvent("evdaRen_view", Pair("origin", origin))
                    currentActivity()?.startActivity(intent)
                }

                override fun onCloseView() {}
            })
    }

    private fun currentActivity(): Activity? {
        return activityWeakReference?.get()
    }

    private fun resolveUri(): Uri? {
        // An explicit deepLink argument takes precedence over the intent's data.
        return deepLink ?: intent?.data
    }

    private fun startHome(endpoint: String, magentaUrl: String? = null) {
        val activity = currentActivity()

        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra("inAppRedirection", endpoint)

        magentaUrl?.let {
            intent.putExtra("magentaUrl", it)
        }

        // The flags replace the current task, so HomeActivity becomes its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        currentActivity()?.startActivity(intent)
    }

    private fun checkPushPayload(): Boolean {
        // True only when the intent carries App Links data with a "target_url" entry; this value
        // becomes isFromFacebook in openPackage.
        return intent?.let { AppLinks.getAppLinkData(it) }?.getString("target_url") != null
    }
}
