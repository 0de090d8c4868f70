/*
 * Shows the animated logo while it fetches the app's configuration and content, then walks the
 * user through an ordered startup chain before opening HomeActivity. The chain runs downtime
 * check, terms, tracking policy, number identification, consent and new packages. proceed starts
 * the base loaders in parallel, and the configuration response starts the chain through
 * checkDowntime. Each chain step either finishes or launches something whose callback or
 * onActivityResult calls continueStartup again. Every loader records its outcome in a Boolean
 * field, and checkStartupReady polls those fields until all are settled before handleIntent leaves
 * the screen.
 */
package gr.dorvovik.whatsup.activities

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging

import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.Database_center.DBHelper
import app.chat.util.BundlesLoader
import app.chat.util.StoreDataManager
import app.chat.util.UserInfoStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse
import gr.dorvovik.whatsup.services.domainmodels.ExperienceWinningsResponse
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse
import gr.dorvovik.whatsup.services.domainmodels.GetEvdaRenCodesResponse
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse
import gr.dorvovik.whatsup.services.domainmodels.GetTokenSummaryResponse
import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse
import gr.dorvovik.whatsup.services.domainmodels.PrePostRetrieveCouponsResponse
import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse
import gr.dorvovik.whatsup.services.domainmodels.RetrieveDealsForYouCodesResponse
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest
import gr.dorvovik.whatsup.services.request.DealsForYouRetrieveCodesRequest
import gr.dorvovik.whatsup.services.request.ExperiencesWinningSDPRequest
import gr.dorvovik.whatsup.services.request.PrePostRetrieveCouponsRequest
import gr.dorvovik.whatsup.Services.ServiceCallback
import app.util3.ConnectivityUtils
import gr.dorvovik.whatsup.Utils.DialogUtils
import app.util3.JsonParser
import app.util3.PreferencesHelper
import app.util3.CollectionUtils
import util.NetworkUtils
import gr.dorvovik.whatsup.Utils.PreferencesUtils
import app.util3.SurpriseRewardHelper
import app.util3.BigDataSyncTask
import app.util3.AppUtils
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import util.StringUtils
import app.util3.AppHelper
import util.DeviceInfo2
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel
import gr.dorvovik.whatsup.databinding.ActivitySplashBinding
import gr.dorvovik.whatsup.listeners.OkDialogListener
import gr.dorvovik.whatsup.listeners.PermissionListener
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericExperiencesModel
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericRewardConfigurationModel
import gr.dorvovik.whatsup.models.configurationmodels.NewPackagesModel
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.MainBundlesModel
import gr.dorvovik.whatsup.models.PrePostCouponOfferModel
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel
import gr.dorvovik.whatsup.managers.SessionManager
import app.config.AppConfigStore
import attribute.LabelsResponse
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import tracking.ConsentManager
import tracking.TrackingPolicyListener

import java.lang.ref.WeakReference
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import java.util.Date

/**
 * All startup progress lives in this instance's fields. Callbacks write the flags and
 * checkStartupReady reads them, so a recreated activity starts the whole sequence again from
 * onCreate.
 */
class SplashScreenActivity : BaseActivity() {
    /**
     * Cleared in onDestroy. Every view access goes through safe calls, so a callback that arrives
     * after that changes no views.
     */
    private var binding: ActivitySplashBinding? = null

    /**
     * Set in startLogoAnimation and stopped in finishSplashAnimation, just before the static logo
     * replaces it.
     */
    private var logoAnimation: AnimationDrawable? = null
    /**
     * Filled asynchronously by handleDynamicLink. It is read only when startHomeActivity builds
     * the intent, so a link that resolves after that point is not forwarded.
     */
    private var deepLink: Uri? = null

    /**
     * These four request codes must stay distinct. onActivityResult tells the launched screens
     * apart by them and finishes the splash screen for any other code.
     */
    private val termsRequestCode: Int = 6
    private val askMobileNumberRequestCode: Int = 7
    private val consentTermsRequestCode: Int = 8
    private val newPackagesRequestCode: Int = 9
    /**
     * authAttempts is incremented before each call and compared after a failure. With 2, the first
     * and second failures retry, and the third failure (3 > 2) gives up into tour mode, so at most
     * three attempts are made.
     */
    private val maxAuthRetries: Int = 2

    /**
     * Forwarded to HomeActivity as the "isTourMode" extra. It becomes true when authentication
     * gives up or the number entry screen returns without RESULT_OK.
     */
    private var isTourMode = false
    /**
     * continueStartup is re-entered many times, so this flag keeps the tracking policy load to
     * once per activity instance.
     */
    private var trackingPolicyChecked = false

    /**
     * The seven base flags below are read by areBaseRequestsDone. Each loader sets its flag on
     * success and on error alike, so a failed request delays startup but never blocks it.
     */
    private var configurationLoaded: Boolean = false
    private var mainBundlesLoaded: Boolean = false
    private var mainStoreLoaded: Boolean = false
    private var genericErrorsLoaded: Boolean = false
    private var genericExperiencesLoaded: Boolean = false
    private var geolocationsLoaded: Boolean = false
    private var rewardsLoaded: Boolean = false
    /**
     * The five user data flags are read by areUserRequestsDone. They are set by their loaders, or
     * all at once by markUserRequestsDone when no user data is loaded.
     */
    private var dealsForYouCodesLoaded: Boolean = false
    private var experienceWinningsLoaded: Boolean = false
    private var dorvovikOneLoaded: Boolean = false
    private var prePostCouponsLoaded: Boolean = false
    private var evdaRenCodesLoaded: Boolean = false
    /**
     * These flags have the opposite sense to the loaded flags. A false default means nothing is
     * outstanding, so when no msisdn exists these requests never start and never hold up the poll.
     */
    private var accountInfoPending: Boolean = false
    private var accountManagerPending: Boolean = false
    private var tokenSummaryPending: Boolean = false
    private var contextualOffersPending: Boolean = false
    private var authAttempts: Int = 0

    companion object {
        val notificationTag: String = "NOTIFICATION_TAG"
        val localNotificationTag: String = "LOCAL_NOTIFICATION_TAG"
        val uniNotificationTag: String = "UNI_NOTIFICATION_TAG"
        val openPackageNotificationTag: String = "OPEN_PACKAGE_NOTIFICATION_TAG"
        val externalBrowserNotificationTag: String = "EXTERNAL_BROWSER_NOTIFICATION_TAG"
        val deeplinkNotificationTag: String = "DEEPLINK_NOTIFICATION_TAG"
        val callingTunesNotificationTag: String = "CALLING_TUNES_NOTIFICATION_TAG"
    }

    /**
     * The shared element name "wu_intro_logo" must match the name the home screen gives its logo,
     * or the logo will not carry across in the transition.
     */
    private fun showFinalLogo(extras: Bundle?) {
        binding?.logoImage?.setBackgroundResource(2131165797)
        binding?.logoImage?.let {
            startHomeActivity(extras, ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "wu_intro_logo").toBundle())
        }
    }

    private fun finishSplashAnimation(extras: Bundle?) {
        // Stops the frame animation, swaps in a static drawable and hides the loading text. It
        // then waits 500 ms before the final logo and the transition to home.
        logoAnimation?.stop()
        binding?.logoImage?.setBackgroundResource(2131165798)
        binding?.loadingText?.visibility = View.GONE
        Handler().postDelayed({
            showFinalLogo(extras)
        }, 500)
    }

    private fun loadMainBundles() {
        // Bundle groups go to BundlesLoader only when the body is non-null. Either outcome marks
        // the bundles as done.
        ApiServiceCalls.getBundleGroups(object : ServiceCallback<MainBundlesModel>(this) {

            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                mainBundlesLoaded = true
            }

            override fun onSuccess(mainBundlesModel: MainBundlesModel?) {
                mainBundlesModel?.let { BundlesLoader.updateBundlesIfNeeded(it) }
                mainBundlesLoaded = true
            }
        }
        )
    }

    private fun loadConfiguration() {
        // Both outcomes mark the configuration loaded and call checkDowntime. The startup chain
        // therefore starts only after this response arrives, and on an error it works from the
        // reset defaults.
        ApiServiceCalls.getConfiguration(object : ServiceCallback<ConfigurationGenericModel>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                AppConfigStore.resetDefaults()
                configurationLoaded = true
                checkDowntime()
            }

            override fun onSuccess(model: ConfigurationGenericModel?) {
                AppConfigStore.applyConfiguration(model)
                // With the configuration's big-data switch in, stored records go up and the next
                // collection is armed for a consenting user (or cancelled, and the data deleted).
                BigDataSyncTask {}.execute()
                // Prompt and surprise reward migrations run only when the response carries those
                // fields. An absent field leaves the stored data as it was.
                val bottomSheetPrompts = model?.bottomSheetPrompts
                if (bottomSheetPrompts != null) {
                    SurpriseRewardHelper.migrateBottomSheetPrompts(bottomSheetPrompts)
                }
                model?.surpriseReward?.let { SurpriseRewardHelper.migrateSurpriseReward(it) }

                configurationLoaded = true
                checkDowntime()
            }
        })
    }

    /**
     * The configuration's app-wide downtime and forced or suggested update (DowntimeLib), before the
     * start goes on: onContinue goes on with it, onCloseView (the update's store page opened) closes.
     */
    private fun checkDowntime() {
        // The activity is passed weakly, so a pending check does not keep a destroyed screen
        // alive. onContinue resumes the chain at its first step.
        DowntimeLib().downTimeLib(WeakReference(this), object : DowntimeModalListener {
            override fun onContinue() = continueStartup()

            override fun onCloseView() = finish()
        })
    }

    private fun loadGenericErrors() {
        // Errors are not stored. An error just marks the step done, so the app runs on whatever
        // error model BundlesLoader already held.
        ApiServiceCalls.getErrors2(object : ServiceCallback<GenericErrorModel>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                genericErrorsLoaded = true
            }

            override fun onSuccess(model: GenericErrorModel?) {
                BundlesLoader.updateErrorModel(model)
                genericErrorsLoaded = true
            }
        })
    }

    private fun loadGenericExperiences() {
        // Both outcomes chain into loadSharedExperiences. genericExperiencesLoaded therefore waits
        // for the second fetch as well, not only for this one.
        ApiServiceCalls.getExperiences2(object : ServiceCallback<GenericExperiencesModel>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                loadSharedExperiences()
            }

            override fun onSuccess(model: GenericExperiencesModel?) {
                loadSharedExperiences()
            }
        })
    }

    /**
     * The shared module's copy of the experiences, where the partners' coupons are looked up by the
     * coupon screen's route (ExperienceRedirectionHelper) and by the coupons history (CouponsTransformer).
     */
    private fun loadSharedExperiences() {
        // Either callback sets the flag, so a failing shared fetch still lets startup finish.
        ConfigurationRepository().getExperiences({ genericExperiencesLoaded = true }, { genericExperiencesLoaded = true })
    }

    private fun loadRewards() {
        // Only a successful response replaces the reward configuration. An error marks the step
        // done and keeps the reward configuration already in place.
        ApiServiceCalls.getRewards2(object : ServiceCallback<GenericRewardConfigurationModel>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                rewardsLoaded = true
            }

            override fun onSuccess(model: GenericRewardConfigurationModel?) {
                AppConfigStore.getInstance().setRewardConfig(model?.rewardConfigurationModel)
                rewardsLoaded = true
            }
        })
    }

    private fun registerFirebaseToken() {
        // The activity-scoped listener is removed when the activity stops. A token that arrives
        // later is not saved, and push stays as it was unless a token is received.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) {
            SessionManager.getInstance().setFirebaseToken(it)
            AppConfigStore.getInstance().isPushEnabled = true
        }
    }

    private fun loadGeolocations() {
        // The response is not stored here. This loader only has to finish before checkStartupReady
        // lets the user through.
        ApiServiceCalls.getGeolocations2(object : ServiceCallback<GeolocationsModel>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                geolocationsLoaded = true
            }

            override fun onSuccess(model: GeolocationsModel?) {
                geolocationsLoaded = true
            }
        })
    }

    private fun loadMainStore() {
        // The flag is never set here. loadStoreCatalogue sets mainStoreLoaded on every path, so
        // the store step ends only after the catalogue check.
        ApiServiceCalls.getStorePackages(object : ServiceCallback<MainStoreModel>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                loadStoreCatalogue()
            }

            override fun onSuccess(model: MainStoreModel?) {
                model?.let { StoreDataManager.updateMainStore(it) }
                loadStoreCatalogue()
            }
        })
    }

    /**
     * The shared module's catalogue, which the store tab lists and every package is opened from, is
     * fetched again once the last fetch is older than the configuration's store validity hours, or
     * in the new language once the language has changed, as the other configuration loaders do.
     */
    private fun loadStoreCatalogue() {
        // With no stored time, the default of 0 makes the age huge, so the first launch always
        // fetches the catalogue.
        val lastRetrieve = PreferencesUtils.getLong("lastStoreRetrieve", "lastStoreRetrieve", 0L)
        val languageChanged = PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage", "mustUpdateConfigForLanguage", false)
        // The age is compared against validity hours times 3,600,000 ms. Example: with 24 validity
        // hours the limit is 86,400,000 ms, so a fetch 10 hours (36,000,000 ms) earlier is skipped
        // unless the language changed.
        if (!languageChanged && Date().time - lastRetrieve <= 3600000L * AppConfigStore.getInstance().storeValidityHours) {
            mainStoreLoaded = true
            return
        }
        ConfigurationRepository().getStorePackages({
            // The timestamp is stored only on success, so a failed fetch is tried again on the
            // next launch.
            PreferencesUtils.putLong(Date().time, "lastStoreRetrieve", "lastStoreRetrieve")
            mainStoreLoaded = true
        }, { mainStoreLoaded = true })
    }

    private fun checkNetworkAndProceed() {
        // Without a cellular connection the operator cannot identify the number, so the user types
        // it in instead.
        if (!NetworkUtils.isCellularConnected(DSQApplication.getAppContext())) {
            askMobileNumber()
            return
        }

        checkPermissionsAndProceed()
    }

    private fun askMobileNumber() {
        // The number screen's result comes back to onActivityResult. RESULT_OK continues the
        // chain, and anything else drops into tour mode.
        this.isTourMode = false
        startActivityForResult(Intent(this, AskMobileNumberActivity::class.java), this.askMobileNumberRequestCode)
    }

    private fun openTermsAndConditions(str: String, i: Int) {
        // The extra named by str is set to true, and i becomes the request code that
        // onActivityResult matches.
        startActivityForResult(
            Intent(this, MenuTermsAndConditionsActivity::class.java).putExtra(str, true),
            i)
    }

    private fun openNewPackages(packageModels: ArrayList<NewPackagesModel>) {
        val newPackageIntent = Intent(this, NewPackagesFragmentActivity::class.java)
        // The list travels to the new packages screen as a JSON extra under "NEW_PACKAGES_TAG".
        // Whatever that screen returns, onActivityResult calls continueStartup again.
        JsonParser.putJsonExtra(newPackageIntent, "NEW_PACKAGES_TAG", packageModels)
        startActivityForResult(newPackageIntent, newPackagesRequestCode)
    }

    private fun areUserRequestsDone(): Boolean {
        // True only when all five user data loaders have finished and none of the four account
        // requests is still in flight.
        return ((((this.prePostCouponsLoaded) && (this.dorvovikOneLoaded)) && (this.experienceWinningsLoaded)) && (this.dealsForYouCodesLoaded)) && (this.evdaRenCodesLoaded) && !this.accountInfoPending && !this.accountManagerPending && !this.tokenSummaryPending && !this.contextualOffersPending
    }

    private fun markUserRequestsDone() {
        // Only the five loaded flags are touched. Account requests that are already in flight
        // still hold the poll until they clear their pending flags.
        this.dealsForYouCodesLoaded = true
        this.experienceWinningsLoaded = true
        this.dorvovikOneLoaded = true
        this.prePostCouponsLoaded = true
        this.evdaRenCodesLoaded = true
    }

    private fun authenticateWith3G() {
        // Each attempt shows the loading text and counts itself, and authAttempts is never reset
        // within this activity.
        binding?.loadingText?.visibility = View.VISIBLE

        this.authAttempts++

        ApiServiceCalls.generateTokenOrKeyWithMTSMS(object : ServiceCallback<GetUserAuthenticationWith3GResponse>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                // Both the OK button and the cancel path go on to checkStartupReady, so the splash
                // screen cannot get stuck behind the dialog. Tour mode loads no user data, so the
                // user flags are marked done for the polling to finish.
                if (authAttempts > this@SplashScreenActivity.maxAuthRetries) {
                    // Tour mode loads no user data, so the five user flags are forced done. The
                    // dialog then leads to the polling, which ends on the base loaders alone.
                    this@SplashScreenActivity.isTourMode = true
                    markUserRequestsDone()
                    DialogUtils.showCustomErrorDialog(
                        WeakReference(this@SplashScreenActivity),
                        R.layout.item_custom_error_dialog,
                        -1,
                        this@SplashScreenActivity.resources.getString(R.string.sth_gone_wrong_title),
                        this@SplashScreenActivity.resources.getString(R.string.try_again_later),
                        "OK",
                        object : OkDialogListener {
                            override fun okButtonPressed() {
                                checkStartupReady()
                            }

                            override fun onCancel() {
                                checkStartupReady()
                            }
                        }
                    )
                } else {
                    // The retry goes through the network and permission checks again, so losing
                    // the cellular connection between attempts turns the retry into manual number
                    // entry.
                    checkNetworkAndProceed()
                }
            }

            override fun onSuccess(getUserAuthenticationWith3GResponse: GetUserAuthenticationWith3GResponse?) {
                // After the response is saved, continueStartup runs the chain again from the terms
                // check.
                AppUtils.saveAuthResponse(getUserAuthenticationWith3GResponse)
                this@SplashScreenActivity.isTourMode = false
                continueStartup()
            }
        }
        )
    }

    private fun loadDorvovikOneAssets() {
        // The stored time defaults to 0, so the first run always fetches, unless the feature is
        // disabled.
        val timeInMillis = PreferencesUtils.getLong("lastDorvovikOneRetrieve", "lastDorvovikOneRetrieve", 0L)
        // The step is skipped while the last fetch is younger than the refresh interval in minutes
        // times 60,000 ms, or when the feature is off. Example: with 30 minutes, a fetch 20
        // minutes (1,200,000 ms) ago is inside 1,800,000 ms and is reused.
        if (Date().time - timeInMillis <= 60000 * SessionManager.getInstance().getDorvovikOneRefreshMinutes() || !SessionManager.getInstance().isDorvovikOneEnabled()) {
            this.dorvovikOneLoaded = true
        } else {
            ApiService2.retrieveDorvovikOneAssets(DorvovikOneRetrieveAssetsRequest(), object : ServiceCallback<DorvovikOneRetrieveAssetsResponse>(this) {

                override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                    // The stored schema is dropped on error too, so a failed refresh leaves no
                    // assets from an earlier fetch.
                    DBHelper.deleteDorvovikOneSchema()
                    this@SplashScreenActivity.dorvovikOneLoaded = true
                }

                override fun onSuccess(dorvovikOneRetrieveAssetsResponse: DorvovikOneRetrieveAssetsResponse?) {
                    DBHelper.deleteDorvovikOneSchema()
                    DBHelper.insertNewDorvovikOneSchema(dorvovikOneRetrieveAssetsResponse)
                    if (dorvovikOneRetrieveAssetsResponse != null && dorvovikOneRetrieveAssetsResponse.listOfCustomers != null && CollectionUtils.isNotEmpty(dorvovikOneRetrieveAssetsResponse.listOfCustomers)) {
                        // The banner preference is written only when the response lists at least
                        // one customer. Otherwise the last stored value remains.
                        PreferencesUtils.putBoolean(dorvovikOneRetrieveAssetsResponse.isShowBanner, "mustShowDorvovikOneBanner", "mustShowDorvovikOneBanner")
                    }
                    // The refresh time is stored only on success, so an error is retried on the
                    // next launch regardless of the interval.
                    PreferencesUtils.putLong(Date().time, "lastDorvovikOneRetrieve", "lastDorvovikOneRetrieve")

                    if (dorvovikOneRetrieveAssetsResponse != null) {
                        PreferencesUtils.putBoolean(dorvovikOneRetrieveAssetsResponse.isWelcome, "userMustSeeWelcomeDorvovikOneScreen", "userMustSeeWelcomeDorvovikOneScreen")
                    }
                    this@SplashScreenActivity.dorvovikOneLoaded = true
                }
            })
        }
    }

    private fun loadDealsForYouCodes() {
        ApiService2.retrieveDealsForYouCodes(DealsForYouRetrieveCodesRequest(),
        object : ServiceCallback<RetrieveDealsForYouCodesResponse>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                // The outcome is kept as a preference, true on error and false on success, for
                // other screens to read later.
                PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.retrieveD4UCodeFailed", "gr.dorvovik.whatsup.retrieveD4UCodeFailed")
                dealsForYouCodesLoaded = true
            }

            override fun onSuccess(retrieveDealsForYouCodesResponse: RetrieveDealsForYouCodesResponse?) {
                PreferencesUtils.putBoolean(false, "gr.dorvovik.whatsup.retrieveD4UCodeFailed", "gr.dorvovik.whatsup.retrieveD4UCodeFailed")
                dealsForYouCodesLoaded = true
            }
        })
    }

    private fun loadExperienceWinnings() {
        // Outside the plan getExperienceWinnings calls nothing back: for other plans the winnings count as done.
        if (!AppHelper.isWhatsUpPlan()) this.experienceWinningsLoaded = true
        ApiServiceCalls.getExperienceWinnings(ExperiencesWinningSDPRequest(),
        object : ServiceCallback<ExperienceWinningsResponse>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                this@SplashScreenActivity.experienceWinningsLoaded = true
            }

            override fun onSuccess(experienceWinningsResponse: ExperienceWinningsResponse?) {
                this@SplashScreenActivity.experienceWinningsLoaded = true
            }
        })
    }

    private fun loadUserData() {
        // The five loaders start back to back without waiting for one another. Each settles only
        // its own flag, and areUserRequestsDone waits for all of them.
        loadDealsForYouCodes()
        loadExperienceWinnings()
        loadDorvovikOneAssets()
        loadPrePostCoupons()
        loadEvdaRenCodes()
    }

    /** The user's DorvovikOne membership and labels (C1READ), which home, the store and the management page read. */
    private fun loadAccountManager() {
        // The pending flag is raised before the call, so the poll cannot pass before this request
        // reports back. Both outcomes lower it.
        accountManagerPending = true
        ApiService2.retrieveDorvovikOne(object : ServiceCallback<LabelsResponse>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                accountManagerPending = false
            }

            override fun onSuccess(response: LabelsResponse?) {
                AppConfigStore.getInstance().setAccountManager(response)
                accountManagerPending = false
            }
        })
    }

    /**
     * The balance and bundles that home, the store and the payment screens show on their first
     * display: the session's own account, read for any logged-in user, whether or not the user data
     * above may be loaded.
     */
    private fun loadAccountInfo() {
        // Raised before the request and lowered on either outcome. Only a non-null response is
        // saved, so an empty body keeps the earlier account info.
        accountInfoPending = true
        ApiServiceCalls.getSubscriberAccountInfoInXml(object : ServiceCallback<GetSubscriberAccountInfoInXmlResponse>(this) {
            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                accountInfoPending = false
            }

            override fun onSuccess(response: GetSubscriberAccountInfoInXmlResponse?) {
                response?.let { UserInfoStore.saveAccountInfo(it) }
                accountInfoPending = false
            }
        })
    }

    /** The Reload It tokens' summary that home's rewards banner shows, read with the account. */
    private fun loadTokenSummary() {
        // BaseResponseHandler has two onFailure overloads, and both clear the flag, so whichever
        // failure path fires ends the wait.
        tokenSummaryPending = true
        ApiServiceCalls.getTokenSummary(object : BaseResponseHandler<GetTokenSummaryResponse>(this) {
            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel?) {
                tokenSummaryPending = false
            }

            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel?, tag: String?) {
                tokenSummaryPending = false
            }

            override fun onResponse(response: GetTokenSummaryResponse?) {
                AppConfigStore.getInstance().setTokenSummary(response)
                tokenSummaryPending = false
            }
        })
    }

    /**
     * The user's contextual offers by interaction point (the snapshot), which home's shop banners, the store and
     * the offer links read, read with the account.
     */
    private fun loadContextualOffers() {
        // Handled the same way as the token summary: either failure overload or the response
        // clears the flag. The snapshot is replaced with whatever response arrives, even a null
        // one.
        contextualOffersPending = true
        ApiServiceCalls.getContextualOffers2(object : BaseResponseHandler<GetContextualOffersResponse>(this) {
            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel?) {
                contextualOffersPending = false
            }

            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel?, tag: String?) {
                contextualOffersPending = false
            }

            override fun onResponse(response: GetContextualOffersResponse?) {
                AppConfigStore.getInstance().setContextualOffersSnapshot(response)
                contextualOffersPending = false
            }
        })
    }

    private fun loadPrePostCoupons() {
        // On the KS plan, or with the feature disabled, no request is made and the stored response
        // is deleted, so no stale coupons stay behind.
        if (PhonePlanEnum.KS.Compare(SessionManager.getInstance().getPhonePlan()) || !SessionManager.getInstance().isPrePostEnabled()) {
            DBHelper.deletePrePostResponse()
            prePostCouponsLoaded = true
        } else {
            ApiService2.retrievePrePostCoupons(PrePostRetrieveCouponsRequest(),
            object : ServiceCallback<PrePostRetrieveCouponsResponse>(this) {
                override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                    // The stored response is also deleted on error, for the same reason as the
                    // skip path.
                    DBHelper.deletePrePostResponse()
                    prePostCouponsLoaded = true
                }

                override fun onSuccess(prePostResponse: PrePostRetrieveCouponsResponse?) {
                    DBHelper.deletePrePostResponse()
                    DBHelper.insertNewPrePostResponse(prePostResponse)

                    if (prePostResponse != null && prePostResponse.rateplanOffers != null && CollectionUtils.isNotEmpty(prePostResponse.rateplanOffers)) {
                        // Rate plan offers are stored only when the list is non-empty. An empty
                        // list keeps the session's earlier offers.
                        SessionManager.getInstance().setRateplanOffers(prePostResponse.rateplanOffers)
                    }

                    if (prePostResponse != null && prePostResponse.getmCouponOffers() != null && CollectionUtils.isNotEmpty(prePostResponse.getmCouponOffers())) {
                        val couponOffers: MutableList<PrePostCouponOfferModel> = prePostResponse.getmCouponOffers()
                        if (couponOffers.size > 1) {
                            // Sorting is ascending, so the lowest campaignPriority counts as the
                            // top offer. Example: priorities 3, 1, 2 sort to 1, 2, 3, and the
                            // offer with priority 1 is stored.
                            couponOffers.sortWith(compareBy<PrePostCouponOfferModel> { it.campaignPriority })
                        }

                        // take the first
                        SessionManager.getInstance().setTopCouponOffer(prePostResponse.getmCouponOffers().get(0))
                    }

                    if (CollectionUtils.isNotEmpty(prePostResponse?.getmCouponOffers())) {
                        // The banner flag is only ever set to true here. No path in this method
                        // clears it.
                        PreferencesUtils.putBoolean(true, "mustShowPrePostBanner", "mustShowPrePostBanner")
                    }

                    prePostCouponsLoaded = true
                }
            })
        }
    }

    private fun loadEvdaRenCodes() {
        // Only the WHATSUP and KS plans request these codes. Any other plan marks the step done at
        // once.
        if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan()) || PhonePlanEnum.KS.Compare(SessionManager.getInstance().getPhonePlan())) {
            ApiService2.getEvdaRenCodes(object : ServiceCallback<GetEvdaRenCodesResponse>(this) {
                override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel) {
                    evdaRenCodesLoaded = true
                }

                // All three callbacks set the flag, so whichever way the request ends, the poll
                // can finish.
                override fun onFailure(errorMessageAndTitleModel: ErrorMessageAndTitleModel?, str: String?) {
                    evdaRenCodesLoaded = true
                }

                override fun onSuccess(getEvdaRenCodesResponse: GetEvdaRenCodesResponse?) {
                    SessionManager.getInstance().setEvdaRenCodes(getEvdaRenCodesResponse?.codes)
                    evdaRenCodesLoaded = true
                }
            })
        } else {
            this.evdaRenCodesLoaded = true
        }
    }

    private fun cancelNotification(notifyId: Int) {
        // Cancels the notification posted under this id with no tag. A notification posted under
        // the same id with a tag is not cancelled.
        val nMgr = (this.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
        nMgr.cancel(notifyId)
    }

    private fun checkPhoneNumberAndProceed() {
        // Both operator names are read every time, though the network name is used only when the
        // SIM name is empty.
        val phone1 = DeviceInfo2.getInstance(this).getOperatorName()
        val phone2 = DeviceInfo2.getInstance(this).getDefaultDataCarrierName()

        // The SIM operator name is preferred. The network operator name is used only when the SIM
        // name is empty. Any name without "DORVOVIK" leads to manual number entry.
        if (StringUtils.isNotEmpty(phone1)) {
            if (phone1 != null && phone1.contains("DORVOVIK")) {
                authenticateWith3G()
            } else {
                askMobileNumber()
            }
        } else {
            if (phone2 != null && phone2.contains("DORVOVIK")) {
                authenticateWith3G()
            } else {
                askMobileNumber()
            }
        }

    }

    private fun handleDynamicLink() {
        // Only the link is kept from the resolved data. A failure is logged and leaves deepLink
        // null, so home opens without it.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    pendingDynamicLinkData?.let {
                        deepLink = it.link
                    }
                }
                .addOnFailureListener(this) { e -> DSQApplication.logEvent("FireBaseDynamicLinkListener", "Failure", "", "") }
    }

    // Polls until every startup request has finished, then leaves the splash screen
    private fun checkStartupReady() {
        // The check repeats every 1000 ms. Example: if the last flag settles 2.3 s after the first
        // check, the checks at 1 s and 2 s fail and the one at 3 s calls handleIntent. The auth
        // failure dialog and a cancelled number entry also start this loop.
        if (this.areBaseRequestsDone() && this.areUserRequestsDone()) {
            this.handleIntent(intent)
        } else {
            Handler().postDelayed({
                checkStartupReady()
            }, 1000)
        }
    }

    private fun checkPermissionsAndProceed() {
        // Reading the operator name needs READ_PHONE_STATE. A denial, permanent or not, leads to
        // manual number entry.
        if (!AppHelper.hasPhoneStatePermission(this)) {
            // All three outcomes lead to a screen that continues the chain, so the flow cannot
            // stall on the permission request.
            val permissionListener = object : PermissionListener {
                override fun onGranted() {
                    checkPhoneNumberAndProceed()
                }

                override fun onDenied() {
                    askMobileNumber()
                }

                override fun onPermanentlyDenied() {
                    askMobileNumber()
                }
            }

            this.askForPermission(Manifest.permission.READ_PHONE_STATE, permissionListener)
        } else {
            checkPhoneNumberAndProceed()
        }
    }

    private fun loadConsent() {
        // On an error the consent is marked as seen before continuing. Without that mark,
        // continueStartup's consent branch would call loadConsent again and loop.
        ApiServiceCalls.retrieveConsent2(object : ServiceCallback<RetrieveConsentResponse>(this) {

            override fun onError(errorMessageAndTitleModel: ErrorMessageAndTitleModel?) {
                PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.userHasSeenConsentTerms", "gr.dorvovik.whatsup.userHasSeenConsentTerms")
                continueStartup()
            }

            override fun onSuccess(retrieveConsentResponse: RetrieveConsentResponse?) {
                // All four consent fields being empty is treated as no recorded consent. The
                // consent screen is shown only if ConnectivityUtils.needsConsentAsk() says so.
                if (StringUtils.isEmpty(retrieveConsentResponse?.profilePreservation) && StringUtils.isEmpty(retrieveConsentResponse?.personalizedService) &&
                        StringUtils.isEmpty(retrieveConsentResponse?.personalizedAdvertisement) && StringUtils.isEmpty(retrieveConsentResponse?.personalDataProcessing)) {
                    // When the screen is shown, its result comes back to onActivityResult, which
                    // calls continueStartup regardless of the result code.
                    if (ConnectivityUtils.needsConsentAsk()) {
                        val intent = Intent(this@SplashScreenActivity, ConsentTermsActivity::class.java)
                        this@SplashScreenActivity.startActivityForResult(intent, consentTermsRequestCode)
                    } else {
                        PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.userHasSeenConsentTerms", "gr.dorvovik.whatsup.userHasSeenConsentTerms")
                        continueStartup()
                    }
                } else {
                    PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.userHasSeenConsentTerms", "gr.dorvovik.whatsup.userHasSeenConsentTerms")

                    // The four consent fields and register11 are copied into the session as
                    // received, including any null field.
                    SessionManager.getInstance().setPersonalizedService(retrieveConsentResponse?.personalizedService)
                    SessionManager.getInstance().setPersonalizedAdvertisement(retrieveConsentResponse?.personalizedAdvertisement)
                    SessionManager.getInstance().setPersonalDataProcessing(retrieveConsentResponse?.personalDataProcessing)
                    SessionManager.getInstance().setProfilePreservation(retrieveConsentResponse?.profilePreservation)

                    SessionManager.getInstance().setRegister11(retrieveConsentResponse?.register11)

                    // Only "Y" in the service, advertisement or data processing field grants the
                    // big data flag; profile preservation alone does not. The flag is never set
                    // back to false here.
                    if (StringUtils.areEqual(retrieveConsentResponse?.personalizedService, "Y") || StringUtils.areEqual(retrieveConsentResponse?.personalizedAdvertisement, "Y") ||
                            StringUtils.areEqual(retrieveConsentResponse?.personalDataProcessing, "Y")) {
                        PreferencesUtils.putBoolean(true, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData")
                    }

                    continueStartup()
                }
            }
        })
    }

    private fun continueStartup() {
        // The branches run in a fixed order, and each call takes only the first that applies.
        // Every branch except the last launches something whose completion calls this method
        // again, which then moves one step further.
        if (ConnectivityUtils.needsTermsAndConditionsAccept()) {
            openTermsAndConditions("TERMS_AND_CONDITIONS", termsRequestCode)
        } else if (!trackingPolicyChecked) {
            // The policy loads once. Its callback sets trackingPolicyChecked before re-entering,
            // so the next pass falls through to the number check.
            ConsentManager.getInstance().loadPolicy(WeakReference(this@SplashScreenActivity), object : TrackingPolicyListener {
                override fun onPolicyLoaded(trackingDataPolicyModel: TrackingDataPolicyModel) {
                    trackingPolicyChecked = true
                    continueStartup()
                }
            }
            )
        } else if (StringUtils.isEmpty(SessionManager.getInstance().getMsisdn())) {
            // No known number means identification must come first. Successful authentication or
            // number entry re-enters this method with the number in place.
            checkNetworkAndProceed()
        } else if (!PreferencesUtils.getBoolean("gr.dorvovik.whatsup.userHasSeenConsentTerms", "gr.dorvovik.whatsup.userHasSeenConsentTerms", false) &&
                StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn()) && DialogUtils.canLoadUserData()) {
            // The consent branch runs only for an identified user allowed to load user data who
            // has not yet seen the consent terms. All three conditions must hold.
            loadConsent()
        } else {
            // When the new packages screen returns, this method runs again and loads the list
            // afresh before the final branch is reached.
            val newPackages: ArrayList<NewPackagesModel> = AppUtils.loadNewPackages()
            if (CollectionUtils.isNotEmpty(newPackages)) {
                openNewPackages(newPackages)
            } else {
                // User data is loaded only when a number exists and canLoadUserData allows it.
                // Otherwise the flags are forced done so the poll can still finish.
                if (StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn()) && DialogUtils.canLoadUserData()) {
                    loadUserData()
                } else {
                    markUserRequestsDone()
                }
                if (StringUtils.isNotEmpty(SessionManager.getInstance().getMsisdn())) {
                    // The account requests run for any identified user, independently of
                    // canLoadUserData, and raise their pending flags before the first poll.
                    AppConfigStore.getInstance().setLoggedIn(true)
                    loadAccountInfo()
                    loadAccountManager()
                    loadTokenSummary()
                    loadContextualOffers()
                }

                // The first check comes 500 ms after the requests start, and later checks follow
                // every second.
                Handler().postDelayed({
                    checkStartupReady()
                }, 500)
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Extras are forwarded to home only when an intent with extras exists and a number is
        // known. In every other case home opens without them.
        if (intent == null) {
            finishSplashAnimation(null)
        } else {
            val extras = intent.extras
            if (extras == null) {
                finishSplashAnimation(null)
            } else if (StringUtils.isEmpty(SessionManager.getInstance().getMsisdn())) {
                this.finishSplashAnimation(null)
            } else {
                this.finishSplashAnimation(extras)
            }
        }
    }

    private fun areBaseRequestsDone(): Boolean {
        // The seven base loaders started by proceed. Each sets its flag whether its request
        // succeeds or fails.
        return mainBundlesLoaded && configurationLoaded && mainStoreLoaded && genericErrorsLoaded && genericExperiencesLoaded && geolocationsLoaded && rewardsLoaded
    }

    private fun startHomeActivity(extras: Bundle?, transitionActivityOptions: Bundle?) {
        // Several paths can reach this method; once the activity is finishing, a later call starts
        // nothing.
        if (isFinishing) {
            return
        }
        val intent = Intent(this, HomeActivity::class.java)
        // The launch intent's data URI, the tour mode and any resolved dynamic link are handed on
        // to home.
        intent.data = getIntent().data

        intent.putExtra("isTourMode", this.isTourMode)

        if (deepLink != null) {
            intent.putExtra("deepLink", deepLink.toString())

        }

        extras?.let {
            intent.putExtras(it)
        }

        // With extras, home starts with the shared element transition options. Without extras it
        // starts plainly, and the options are ignored.
        extras?.let {
            intent.putExtras(it)
            if (Build.VERSION.SDK_INT >= 21) {
                startActivity(intent, transitionActivityOptions)
            } else {
                ContextCompat.startActivity(this, intent, transitionActivityOptions)
            }

        } ?: startActivity(intent)

        // The splash screen always finishes after starting home, so it is not kept on the back
        // stack.
        finish()
    }

    private fun initAnalytics() {
        // Analytics is switched on at every launch, before any consent or tracking policy has been
        // read.
        AnalyticsTracker.setEnabled(true)
    }

    private fun startLogoAnimation(){
        // Εκτέλεση opening animation
        binding?.logoImage?.setBackgroundResource(R.drawable.opening_animation)

        // The cast requires opening_animation to resolve to an animation drawable. A resource of
        // any other kind would throw here and stop the launch.
        this.logoAnimation = binding?.logoImage?.background as AnimationDrawable

        binding?.animationLayout?.visibility = View.VISIBLE

        this.logoAnimation?.start()

        proceed()
    }

    private fun proceed() {
        // proceed runs from startLogoAnimation, so the loaders start only after the animation is
        // running.
        loadMainBundles()
        loadMainStore()
        loadGenericErrors()
        loadGenericExperiences()
        loadGeolocations()
        loadRewards()
        // The base loaders run concurrently with continueStartup, which the configuration's downtime
        // check starts. Nothing in the chain waits for them except checkStartupReady.
        loadConfiguration()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the terms screen can end the app through its result. Declining the terms closes the
        // splash screen.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == termsRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                continueStartup()
            } else {
                finish()
            }
        } else if (requestCode == consentTermsRequestCode || requestCode == newPackagesRequestCode) {
            // Consent and new packages continue the chain whatever their result code.
            continueStartup()
        } else if (requestCode == askMobileNumberRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                this.isTourMode = false
                continueStartup()
            } else {
                // Without a number no account requests have started, so forcing the user flags
                // done is all the poll needs to finish in tour mode.
                this.isTourMode = true
                markUserRequestsDone()
                checkStartupReady()
            }
        } else {
            // An unrecognised request code ends the splash screen.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before startLogoAnimation, which sets the logo's background
        // through it.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Steps run in this order: token and analytics first, then the dynamic link lookup, then
        // the animation that starts every loader, and finally the notification cancel.
        registerFirebaseToken()
        initAnalytics()
        handleDynamicLink()
        startLogoAnimation()
        cancelNotification(12345)
    }

    override fun onDestroy() {
        // After this the binding's safe calls turn any late view update into a no-op.
        binding = null
        super.onDestroy()
    }
}
