package app.chat.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import app.config.AppConfigStore
import app.prefs3.ViewModelPrefs
import app.util3.AddressSyncManager
import gr.dorvovik.whatsup.box.boxExclusiveOffer.ui.BoxMainOfferActivity
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.newCid.cidNewPassword.CidNewPasswordActivity
import gr.dorvovik.whatsup.newCid.emailVerification.CidEmailVerificationActivity
import gr.dorvovik.whatsup.newCid.evvaVex.EvvaVexActivity
import gr.dorvovik.whatsup.newCid.fenvaTo.FenvaToActivity
import gr.dorvovik.whatsup.newCid.torneLio.CidRegistrationActivity
import gr.dorvovik.whatsup.newCid.valneLor.ValneLorActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.KmmCidConfigurationModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.evvaVex.EvvaVexViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView.CidMultiSelectViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexParent
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewModel
import gr.valdato.kmmsharedmodule.utils.JsonConfig
import com.google.gson.Gson
import moments.bridge.MomentsSdkBridge
import org.koin.core.context.GlobalContext

/**
 * Moves between the Dorvovik ID screens: each step of the shared module's DorvovikIdManager
 * (CIDManagerFlow) opens its screen, and the flow closes back to the screen that started it.
 * The screens read their parent ("loginParent", "regParent") and origin ("origin") from the
 * Intent, their view models from ViewModelPrefs; their state lives in the DorvovikIdManager that Koin shares.
 */
object CidFlowRedirectionHelper {

    /** The feature that started the flow, which opens once the user has logged in. */
    private var origin = OriginTag.MM

    /**
     * Starts the flow from a feature (Moments, BOX): the number is confirmed by SMS code first (the code
     * screen, with no recovery contact saved, sends it). What an earlier flow learned (its confirmed number's
     * token, profiles, recovery) is forgotten, so each start sends a new code.
     */
    fun startFlow(
        context: Context?,
        activity: Activity?,
        cidRedirectionProperties: CidRedirectionProperties? = null,
        launcher: ActivityResultLauncher<Intent>? = null,
        callback: (() -> Unit)? = null
    ) {
        val host = activity ?: context ?: return
        origin = cidRedirectionProperties?.originTag ?: OriginTag.MM
        GlobalContext.get().get<DorvovikIdManager>().resetNotSavedParameters()
        ViewModelPrefs.saveFenvaToPrefs(null)
        val intent = Intent(host, FenvaToActivity::class.java)
            .putExtra("origin", (cidRedirectionProperties?.originTag ?: OriginTag.MM).tag)
        launch(host, intent, launcher)
        callback?.invoke()
    }

    /**
     * BOX takes the user's BOX ticket and addresses through the address SDK, started once after a
     * login; then its offer opens and the login closes.
     */
    private fun openBox(context: Context) {
        val open: () -> Unit = {
            AddressSyncManager.setInitializedFlag(true)
            context.startActivity(Intent(context, BoxMainOfferActivity::class.java))
            (context as? Activity)?.finish()
        }
        if (AddressSyncManager.isInitializedFlag()) open()
        else AddressSyncManager(context, GlobalContext.get().get()).start(open, true)
    }

    /**
     * Opens the screen of the manager's next step; the code screen of a recovery gets the chosen contact, the
     * login and the registration their user name and parent, the account list whether it lists recovery
     * contacts (in their prefs, which their view models read).
     */
    fun redirectToFlow(
        context: Context,
        properties: CidRedirectionProperties,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        properties.originTag?.let { origin = it }
        if (properties.cidFlow == CIDManagerFlow.SuccessfulLogin && origin == OriginTag.BOX) {
            openBox(context)
            return
        }
        val target = when (properties.cidFlow) {
            CIDManagerFlow.InitCIDReg -> CidRegistrationActivity::class.java
            CIDManagerFlow.RestartCidFlow, CIDManagerFlow.PasswordChangedSuccessfully -> ZalvaNexActivity::class.java
            CIDManagerFlow.InitCIDSelectRecovery -> ValneLorActivity::class.java
            CIDManagerFlow.MsisdnRecoverySent -> FenvaToActivity::class.java
            CIDManagerFlow.EmailRecoverySent -> CidEmailVerificationActivity::class.java
            CIDManagerFlow.NewPassword -> CidNewPasswordActivity::class.java
            CIDManagerFlow.NoRecoveryData -> EvvaVexActivity::class.java
            else -> return
        }
        val loginParent = if (properties.isRecovery) ZalvaNexParent.SELECT_USER.value else ZalvaNexParent.OTP.value
        if (properties.cidFlow == CIDManagerFlow.MsisdnRecoverySent) ViewModelPrefs.saveFenvaToPrefs(FenvaToViewModel.Prefs(properties.username))
        if (target == ZalvaNexActivity::class.java) ViewModelPrefs.saveZalvaNexPrefs(ZalvaNexViewModel.Prefs(
            properties.username?.takeIf { "@" in it }, properties.username?.takeIf { "@" !in it }, loginParent
        ))
        if (target == CidRegistrationActivity::class.java) ViewModelPrefs.saveCidRegistrationPrefs(CidRegistrationViewModel.Prefs(properties.username, properties.originActivityTag.tag))
        if (target == ValneLorActivity::class.java) ViewModelPrefs.saveCidMultiSelectPrefs(CidMultiSelectViewModel.Prefs(properties.username, properties.isRecovery))
        val intent = Intent(context, target)
            .putExtra("origin", (properties.originTag ?: OriginTag.MM).tag)
            .putExtra("regParent", properties.originActivityTag.tag)
            .putExtra("loginParent", loginParent)
        launch(context, intent, launcher)
    }

    /**
     * A password recovery link from an email: its token stands for the recovery that an SMS code
     * would give, and the user sets a new password.
     */
    fun openRecoveryFromDeeplink(activity: Activity?, token: String, context: String) {
        activity ?: return
        GlobalContext.get().get<DorvovikIdManager>().evvaVex.recoveryToken = token
        redirectToFlow(activity, CidRedirectionProperties(cidFlow = CIDManagerFlow.NewPassword, isRecovery = true))
    }

    fun startRegistration(
        activity: Activity,
        msisdn: String?,
        activityOrigin: ActivityOrigin,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        redirectToFlow(
            activity,
            CidRedirectionProperties(username = msisdn, cidFlow = CIDManagerFlow.InitCIDReg, originActivityTag = activityOrigin),
            launcher
        )
    }

    fun startLogin(context: Context, hint: String?, isMsisdn: Boolean, action: ActivityResultLauncher<Intent>?) {
        redirectToFlow(
            context,
            CidRedirectionProperties(username = hint, cidFlow = CIDManagerFlow.RestartCidFlow, isRecovery = true),
            action
        )
    }

    /** The Dorvovik ID information page, with what the configuration tells of the ID (in its prefs). */
    fun openEvvaVexPage(context: Context, launcher: ActivityResultLauncher<Intent>? = null) {
        val info = AppConfigStore.getInstance().evvaVexConfig?.let {
            JsonConfig.instance.decodeFromString(KmmCidConfigurationModel.serializer(), Gson().toJson(it))
        }
        ViewModelPrefs.saveEvvaVexPrefs(EvvaVexViewModel.Prefs(evvaVexModel = info))
        launch(context, Intent(context, EvvaVexActivity::class.java), launcher)
    }

    fun openActivity(activity: Activity, target: Class<out Activity>) {
        activity.startActivity(Intent(activity, target))
    }

    /** Goes back to an earlier screen of the flow, closing the ones above it. */
    fun returnTo(activity: Activity, loginActivity: Class<out Activity>) {
        activity.startActivity(Intent(activity, loginActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        activity.finish()
    }

    /**
     * Closes the screen; with firstOpeningPage the whole flow closes, back to the home screen that
     * the flow was started over.
     */
    fun closeFlow(activity: Activity, firstOpeningPage: Boolean) {
        if (firstOpeningPage) {
            activity.startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        activity.finish()
    }

    fun redirectAfterSuccess(activity: Activity) {
        closeFlow(activity, true)
    }

    /** Registration is done: Moments opens its landing screen and the flow closes. */
    fun openMM(activity: Activity) {
        MomentsSdkBridge.instance.openMMLandingScreen(null)
        closeFlow(activity, true)
    }

    /** The result of the flow, shown over the screen; its button closes the flow. */
    fun showInfoPage(
        context: Activity,
        titleToDisplay: String?,
        messageToDisplay: String?,
        completeButtonText: String?,
        payload: String?
    ) {
        AlertDialog.Builder(context)
            .setTitle(titleToDisplay)
            .setMessage(messageToDisplay)
            .setCancelable(false)
            .setPositiveButton(completeButtonText ?: context.getString(android.R.string.ok)) { _, _ -> closeFlow(context, true) }
            .show()
    }

    private fun launch(context: Context, intent: Intent, launcher: ActivityResultLauncher<Intent>?) {
        if (launcher != null) launcher.launch(intent)
        else context.startActivity(if (context is Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
