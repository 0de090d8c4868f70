package gr.dorvovik.whatsup.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import app.chat.util.UserInfoStore
import app.chat.util.restartApp
import app.chat.util.trackBackgroundTime
import app.config.AppConfigStore
import app.util3.ConfigEventLogger
import com.google.gson.Gson
import gr.dorvovik.callingtunesv2.CallingTunesLauncher
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp
import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse
import gr.dorvovik.whatsup.Database_center.DBHelper
import app.util3.AppConfig
import app.util3.PreferencesHelper
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.Subscription
import gr.valdato.kmmsharedmodule.base.ViewEvent
import util.StringUtils

/**
 * The base of the Compose screens that show a shared-module view model: it hands the view model
 * to the content, closes the screen when the view model asks, applies the app's language, offers
 * one result launcher, and restarts the app after a long stay in the background or when the
 * session has been emptied, as BaseComponentActivityLocal does for its own view models.
 */
open class BaseComponentActivity<VM : BaseViewModel<*, *, *>> : ComponentActivity(), CtApiCallListener {

    private val logTag: String = this::class.java.simpleName

    open class KmmViewModel<VM>(val value: VM)

    class ViewModelHolder<VM>(value: VM) : KmmViewModel<VM>(value)

    var viewModel: VM? = null
        private set

    private var eventSubscription: Subscription? = null
    private var activityResultCallback: ((ActivityResult) -> Unit)? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    private var appWasOnBackground = false
    private var backgroundTimeMillis = 0L
    private var foregroundTimestamp = 0L

    /**
     * Shows the content with the view model as its receiver, then starts the view model, so the
     * events it raises while starting reach a screen that exists.
     */
    fun setKmmContent(holder: KmmViewModel<VM>, content: @Composable VM.() -> Unit) {
        val vm = holder.value
        setContent { vm.content() }
        eventSubscription?.close()
        eventSubscription = vm.baseFlow.watchScope { event ->
            if (event == ViewEvent.CloseEvent) onBackPressedDispatcher.onBackPressed()
        }
        viewModel = vm
        vm.init()
    }

    /** Only one callback is kept; a second launch before the first result replaces it. */
    fun startIntentForResult(intent: Intent?, onResult: ((ActivityResult) -> Unit)? = null) {
        activityResultCallback = onResult
        intent?.let { activityResultLauncher?.launch(it) }
    }

    /** Opens a link that a screen shows; a link that no installed app opens leaves the screen as it is. */
    fun openUri(uri: String) {
        try {
            startIntentForResult(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)), null)
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    /** Subclasses override this to change what back does; by default the screen closes. */
    protected open fun handleBack() {
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(AppConfig.getLocale())
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DSQApplication.d(logTag, "ON_CREATE")
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                activityResultCallback?.invoke(result)
            }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
        clearBackgroundState()
    }

    override fun onResume() {
        super.onResume()
        DSQApplication.d(logTag, "ON_RESUME")
        PreferencesHelper.setLongPref(System.currentTimeMillis(), "appTimestampOnForeground", "appTimestampOnForeground")
        foregroundTimestamp = PreferencesHelper.getLongPref("appTimestampOnForeground", "appTimestampOnForeground", 0L)
        backgroundTimeMillis = PreferencesHelper.getLongPref("appTimeOnBackground", "appTimeOnBackground", 0L)
        appWasOnBackground = PreferencesHelper.getBooleanPref("appWasOnBackground", "appWasOnBackground", false)
        checkSessionTimeout()
    }

    override fun onPause() {
        super.onPause()
        DSQApplication.d(logTag, "ON_PAUSE")
        trackBackgroundTime()
    }

    override fun onStop() {
        super.onStop()
        PreferencesHelper.setBooleanPref(true, "allowRestart", "allowRestart")
    }

    override fun onDestroy() {
        eventSubscription?.close()
        viewModel?.onDestroy()
        PreferencesHelper.setBooleanPref(false, "allowRestart", "allowRestart")
        DSQApplication.d(logTag, "ON_DESTROY")
        super.onDestroy()
    }

    /**
     * After a stay in the background the app restarts at once when the session is empty, and
     * otherwise once the stay was longer than the configured hours.
     */
    private fun checkSessionTimeout() {
        if (appWasOnBackground && isSessionEmpty()) {
            restartApp()
        } else if (appWasOnBackground && foregroundTimestamp - backgroundTimeMillis > AppConfigStore.getInstance().getRestartTime().toLong() * 3600000) {
            restartApp()
        }
    }

    private fun isSessionEmpty(): Boolean {
        val store = AppConfigStore.getInstance()
        return if (StringUtils.isEmpty(store.getAuthToken()) && StringUtils.isEmpty(store.getPhonePlan2()) &&
            StringUtils.isEmpty(store.getMsisdn()) && StringUtils.isEmpty(store.getGdprId()) &&
            StringUtils.isEmpty(store.getSecondaryGdprId()) && StringUtils.isEmpty(store.getSubscriberName())
        ) {
            clearBackgroundState()
            true
        } else {
            UserInfoStore.refreshUserInfo(false)
            false
        }
    }

    /** Opens calling tunes with this session, as DebugActivity.syncContacts does for the other screens. */
    fun requestCallingTunes() {
        val store = AppConfigStore.getInstance()
        val token = store.getAuthToken() ?: return
        val msisdn = store.getMsisdn() ?: return
        val phonePlan = if (StringUtils.isNotEmpty(store.getPhonePlan2())) store.getPhonePlan2() else "1"
        CallingTunesLauncher(this, Gson().toJson(DBHelper.getPhoneContacts()), token, CtHostApp.WHATS_UP, msisdn, phonePlan, this, AppConfig.getLocale()).launch()
    }

    override fun onApiCallSuccess(serviceName: String?, response: CtBaseResponse?) {}

    override fun onApiCallFailure(serviceName: String?, errorCode: String?, errorMessage: String?, tsoId: String?, titleMessage: String?, message: String?) {}

    override fun requestContactSelection(isForWuOnly: Boolean) {
        startActivity(Intent(this, ChooseFriendsActivity::class.java).putExtra("isFromCt", true).putExtra("isForWuOnly", isForWuOnly))
    }

    override fun requestTopUp() {
        startActivity(Intent(this, RechargeActivity::class.java))
    }

    override fun sendFireBaseEvent(type: String) {
        ConfigEventLogger.logEvent(type)
    }

    private fun clearBackgroundState() {
        appWasOnBackground = false
        foregroundTimestamp = 0L
        backgroundTimeMillis = 0L
        PreferencesHelper.setLongPref(0L, "appTimeOnBackground", "appTimeOnBackground")
        PreferencesHelper.setBooleanPref(false, "appWasOnBackground", "appWasOnBackground")
    }
}
