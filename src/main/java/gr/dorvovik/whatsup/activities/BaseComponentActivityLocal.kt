/*
 * Base activity for Compose screens that applies AppConfig's locale to its context, routes back
 * presses and a view model's CloseEvent through handleBack, and passes start-for-result outcomes
 * to a per-call callback. On each resume it stamps a foreground time, reads the stored background
 * time and flag, and calls restartAppLocal when the app was in the background and either every
 * stored config value is empty or the gap exceeds the configured restart hours. onPause calls
 * trackBackgroundTime. It also answers CtApiCallListener calls by starting the contact or recharge
 * screens and logging events.
 */
package gr.dorvovik.whatsup.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import app.chat.util.UserInfoStore
import app.chat.util.restartAppLocal
import app.chat.util.trackBackgroundTime
import app.config.AppConfigStore
import app.util3.AppConfig
import app.util3.ConfigEventLogger
import app.util3.GeofenceUtils
import app.util3.PreferencesHelper
import util.StringUtils
import app.viewmodel.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ViewEvent
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener
import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.base.Subscription

open class BaseComponentActivityLocal<VM : BaseViewModel<*, *, *>> : ComponentActivity(), CtApiCallListener {

    private val logTag: String = this::class.java.simpleName

    /**
     * Assigning a view model subscribes handleEvent to its events and then calls loadInitialData,
     * so each assignment starts a load; assigning null sets eventSubscription to null and skips
     * the load through the safe calls.
     */
    open var viewModel: VM? = null
        set(value) {
            field = value
            // The subscription is made before loadInitialData, so events emitted during that load
            // already have a subscriber.
            eventSubscription = value?.events?.subscribe { event ->
                handleEvent(event)
            }
            field?.loadInitialData()
        }

    private var eventSubscription: Subscription? = null
    /**
     * Only the callback of the latest launchForResult call is kept; a later launch replaces it.
     */
    private var activityResultCallback: ((ActivityResult) -> Unit)? = null
    /**
     * Set in onCreate by registerResultLauncher; while null, launchForResult stores the callback
     * but launches nothing.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private var isStarted = false
    private var appWasOnBackground = false
    private var backgroundTimeMillis = 0L
    private var foregroundTimestamp = 0L

    private var subscriptionOne: Subscription? = null
    private var subscriptionTwo: Subscription? = null

    private var backCallbackEnabled = true


    /**
     * Nothing happens unless the stored flag says the app was in the background; checkConfigLoaded
     * is only reached in that case. Example with restart time 2: limit is 2 × 3,600,000 =
     * 7,200,000 ms, so a gap of 7,200,001 ms restarts and exactly 7,200,000 ms does not.
     */
    private fun checkSessionTimeout() {
        if (appWasOnBackground && checkConfigLoaded()) {
            restartAppLocal()
        } else if (appWasOnBackground && foregroundTimestamp - backgroundTimeMillis > AppConfigStore.getInstance().getRestartTime()
                .toLong() * 3600000 // restart time is configured in hours
        ) {
            restartAppLocal()
        }
    }

    /**
     * A null intent only replaces the stored callback.
     */
    fun launchForResult(intent: Intent?, onResult: ((ActivityResult) -> Unit)?) {
        activityResultCallback = onResult
        intent?.let { activityResultLauncher?.launch(it) }
    }

    /**
     * Returns true only when all six AppConfigStore values are empty, and then also zeroes the
     * in-memory and stored background state; otherwise it asks UserInfoStore to refresh and
     * returns false.
     */
    private fun checkConfigLoaded(): Boolean {
        return if (StringUtils.isEmpty(AppConfigStore.getInstance().getAuthToken()) &&
            StringUtils.isEmpty(AppConfigStore.getInstance().getPhonePlan2()) &&
            StringUtils.isEmpty(AppConfigStore.getInstance().getMsisdn()) &&
            StringUtils.isEmpty(AppConfigStore.getInstance().getGdprId()) &&
            StringUtils.isEmpty(AppConfigStore.getInstance().getSecondaryGdprId()) &&
            StringUtils.isEmpty(AppConfigStore.getInstance().getSubscriberName())
        ) {
            backgroundTimeMillis = 0
            foregroundTimestamp = 0
            PreferencesHelper.setLongPref(0, "appTimeOnBackground", "appTimeOnBackground")
            PreferencesHelper.setLongPref(0, "appTimeOnBackground", "appTimeOnBackground")
            PreferencesHelper.setBooleanPref(false, "appWasOnBackground", "appWasOnBackground")
            appWasOnBackground = false
            true
        } else {
            UserInfoStore.refreshUserInfo(false)
            false
        }
    }

    /**
     * registerForActivityResult must be called before the activity is started, hence its call from
     * onCreate; the lambda reads activityResultCallback at delivery time, so it uses whatever
     * launchForResult last stored.
     */
    private fun registerResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                activityResultCallback?.invoke(result)
            }
    }


    /**
     * The current time is written to preferences and read back as foregroundTimestamp, then the
     * stored background time and flag are loaded before checkSessionTimeout compares them.
     */
    private fun restoreBackgroundState()
    {
        PreferencesHelper.setLongPref(System.currentTimeMillis(), "appTimestampOnForeground", "appTimestampOnForeground")
        foregroundTimestamp = PreferencesHelper.getLongPref("appTimestampOnForeground", "appTimestampOnForeground", 0L)
        backgroundTimeMillis = PreferencesHelper.getLongPref("appTimeOnBackground", "appTimeOnBackground", 0L)
        appWasOnBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false)

        checkSessionTimeout()
    }

    /**
     * Called from onCreate so a newly created activity begins with no pending background state in
     * memory or in preferences.
     */
    private fun clearBackgroundState() {
        appWasOnBackground = false
        foregroundTimestamp = 0L
        backgroundTimeMillis = 0L

        PreferencesHelper.setLongPref(0L , "appTimeOnBackground", "appTimeOnBackground")
        PreferencesHelper.setLongPref(0L , "appTimeOnBackground", "appTimeOnBackground")
        PreferencesHelper.setBooleanPref(false, "appWasOnBackground", "appWasOnBackground")
    }


    private fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }

        // Tied to this lifecycle owner, so the dispatcher drops the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Default back behaviour finishes the activity; overriding it changes both system back and
     * CloseEvent handling.
     */
    protected open fun handleBack() {
        finish()
    }

    private fun handleEvent(event: ViewEvent) {
        when(event) {
            // Going through the dispatcher instead of calling finish keeps CloseEvent on the same
            // handleBack path as a system back press; other events are ignored.
            ViewEvent.CloseEvent -> this.onBackPressedDispatcher.onBackPressed()
            else -> {}
        }
    }


    /**
     * Lets setComposeContent be written as an extension on a wrapped view model inside subclasses.
     */
    data class KmmViewModel<VM : BaseViewModel<*, *, *>>(val value: VM)

    fun KmmViewModel<VM>.setComposeContent(
        content: @Composable (VM) -> Unit
    ) {
        val vm = value
        /**
         * Content is set before viewModel is assigned, so the setter's subscription and
         * loadInitialData run after the composition is installed.
         */
        setContent { content(vm) }
        viewModel = vm
    }


    /**
     * The base context is rebuilt with AppConfig's locale before attaching, so resources resolve
     * in that locale rather than the system one.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = AppConfig.getLocale()
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        val localizedContext = newBase.createConfigurationContext(config)
        super.attachBaseContext(localizedContext)
    }

    override fun onApiCallFailure(
        serviceName: String?,
        errorCode: String?,
        errorMessage: String?,
        tsoId: String?,
        titleMessage: String?,
        message: String?
    ) {
        serviceName.toString()
    }

    override fun onApiCallSuccess(
        serviceName: String?,
        response: CtBaseResponse?
    ) {
        serviceName.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DSQApplication.d(logTag,"ON_CREATE")

        registerResultLauncher()
        registerBackHandler()
        isStarted = true

        appWasOnBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false)
        clearBackgroundState()

        // Registered after registerBackHandler; the dispatcher calls the most recently added
        // enabled callback first, so this one also routes through handleBack().
        onBackPressedDispatcher.addCallback(
            this,
            backCallbackEnabled
        ) {
            handleBack()
        }
    }

    override fun onDestroy() {
        subscriptionOne?.close()
        subscriptionTwo?.close()
        eventSubscription?.close()
        viewModel?.start()
        isStarted = false
        PreferencesHelper.setBooleanPref(false, "allowRestart", "allowRestart")
        DSQApplication.d(logTag,"ON_DESTROY")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        DSQApplication.d(logTag,"ON_PAUSE")
        // Runs on every pause, including when another screen covers this one, not only when the
        // app leaves the foreground.
        trackBackgroundTime()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

    }

    override fun onPostResume() {
        super.onPostResume()
    }

    override fun onResume() {
        super.onResume()
        isStarted = true
        DSQApplication.d(logTag,"ON_RESUME")

        // Every resume re-stamps the foreground time and may trigger a restart.
        restoreBackgroundState()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        // onDestroy writes false to the same key.
        PreferencesHelper.setBooleanPref(true, "allowRestart", "allowRestart")
    }


    override fun requestContactSelection(isForWuOnly: Boolean) {
        val intent = Intent(this@BaseComponentActivityLocal, ChooseFriendsActivity::class.java)
        intent.putExtra("isFromCt", true)
        intent.putExtra("isForWuOnly", isForWuOnly)
        // Started with startActivity rather than the result launcher, so no selection comes back
        // through launchForResult.
        this@BaseComponentActivityLocal.startActivity(intent)
    }

    override fun requestTopUp() {
        startActivity(Intent(this@BaseComponentActivityLocal, RechargeActivity::class.java))
    }

    override fun sendFireBaseEvent(type: String) {
        ConfigEventLogger.logEvent(type)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both focus gain and loss, since hasFocus is not checked.
        GeofenceUtils.checkGpsAndNotify()
    }
}
