/*
 * Runs the forgotten-password flow from start to end against StandInServer. Before each test, a
 * server is started for the app, the DorvovikIdManager is taken from Koin's global context, and
 * the number 6900000001 is logged in with password Secret#1. The step helper turns each suspending
 * manager call into a plain synchronous result by pumping the main looper until the call finishes.
 * The main test goes through these stages in order: the registrations lookup, the recovery
 * request, the code screen's view model, and the new-password activity's Compose UI. It then logs
 * in again with the new password.
 */
package gr.valdato.kmmsharedmodule

import android.app.Application
import android.os.Build
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfigStore
import app.util3.RsaCipher
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.dorvovik.whatsup.newCid.cidNewPassword.CidNewPasswordActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.EvvaVex
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordViewModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Dorvovik ID screens' view models with the manager that the app's Koin module builds, against the stand-in
 * server: a forgotten password's code sent by SMS, then the new password set on its screen. Passwords go out encrypted, as the app's settings send them.
 */
@RunWith(RobolectricTestRunner::class)
class DorvovikIdTest {
    /**
     * The rule is empty because it launches no activity of its own. It finds Compose nodes in
     * whatever content is on screen, which here is the CidNewPasswordActivity that Robolectric
     * builds later in the test.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    /**
     * Resolved from Koin rather than constructed here, so it carries whatever the app's module
     * wires into it. The same instance is handed to the code screen's view model, which then sees
     * the recovery state that the earlier steps set.
     */
    private lateinit var manager: DorvovikIdManager

    @Before
    fun start() {
        server = StandInServer.start(0).useForApp()
        manager = GlobalContext.get().get()
        // The account starts each test with password Secret#1. The last line of the main test logs
        // in with Other#22, which only succeeds if the flow replaced that password.
        step { manager.handleLoginCase("6900000001", RsaCipher.encryptPassword("Secret#1"), "registration", "Anna", "Pappa", false) }
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls every 20 ms for at most 20 seconds. Each round idles the main looper so that work
     * posted to Dispatchers.Main under Robolectric actually runs. On timeout it returns without
     * failing, so each caller checks the outcome itself.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Covers GlobalScope, which is marked delicate, and Deferred.getCompleted, which is
     * experimental.
     */
    @Suppress("OPT_IN_USAGE")
    private fun step(call: suspend () -> CIDManagerFlow): CIDManagerFlow {
        // UNDISPATCHED runs the call on this thread right away, up to its first suspension.
        // Everything after that resumes on Dispatchers.Main, which only makes progress while
        // waitFor idles the looper.
        val answer = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { call() }
        waitFor { answer.isCompleted }
        // getCompleted throws if the deferred has not finished. A call that is still pending after
        // the 20-second wait therefore fails the test instead of returning a value.
        return answer.getCompleted()
    }

    @Test
    fun theDeviceInfoSentWithEachStepNamesTheDeviceAndItsModel() {
        val info = GlobalContext.get().get<EvvaVex>().deviceInfo
        // The expected model is Build.BRAND and Build.MODEL joined by one space. The expected id
        // is AppConfigStore's user id, with null compared as an empty string.
        assertEquals(listOf(AppConfigStore.getInstance().userId.orEmpty(), Build.BRAND + " " + Build.MODEL), listOf(info.id, info.model))
    }

    @Test
    fun theCodeScreenChecksTheRecoveryCodeSentBySms() {
        step { manager.handleGetRegistrations(null, "6900000001") }
        // single() fails the test unless the registrations lookup left exactly one recovery
        // username. The !! fails it if no profile matches that username.
        val contact = manager.getSelectedRecoveryProfile(manager.recoveryProfileUsernames.single())!!
        // Sends the recovery request for the contact's encrypted value. This is what makes the
        // server text the code that is read a few lines below.
        step { manager.handleGetRecovery(null, contact.encryptedValue) }
        // The contact screen hands the chosen contact on to the code screen, as ValneLorActivity does.
        app.chat.util.CidFlowRedirectionHelper.redirectToFlow(ApplicationProvider.getApplicationContext(), app.chat.util.CidRedirectionProperties(contact.value, CIDManagerFlow.MsisdnRecoverySent))
        val viewModel = FenvaToViewModel(dorvovikIdManager = manager)
        val flows = mutableListOf<FenvaToFlow>()
        // Subscribed before init and before any input, so every flow the view model emits ends up
        // in the list.
        viewModel.flow.watchScope { flows.add(it) }
        viewModel.init()
        // lastCodeTo gives the latest code the server sent to the number by SMS. The !! fails the
        // test if none was sent.
        viewModel.onOtpFieldChanged(server.sms().lastCodeTo("6900000001")!!)
        viewModel.onContinueClicked()
        // Waits only for the first flow. The equality check below then requires it to be the only
        // one.
        waitFor { flows.isNotEmpty() }

        assertEquals(listOf(FenvaToFlow.RedirectToFlow(CIDManagerFlow.NewPassword, "6900000001")), flows)
        // The new password is set on its screen, opened as the code screen's activity opens it.
        app.chat.util.CidFlowRedirectionHelper.redirectToFlow(ApplicationProvider.getApplicationContext(), app.chat.util.CidRedirectionProperties(cidFlow = CIDManagerFlow.NewPassword))
        // nextStartedActivity is the intent the redirect helper just started, so the activity is
        // built with that intent's extras. setup() takes it through resume so that its Compose
        // content exists for the rule.
        val screen = Robolectric.buildActivity(CidNewPasswordActivity::class.java, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity).setup().get()
        var state: CidNewPasswordState? = null
        (screen.viewModel as CidNewPasswordViewModel).viewState.watchScope { state = it }
        // Each field is found by being editable and showing its label. The same text goes into
        // both fields so that the confirmation matches.
        compose.onNode(hasSetTextAction() and hasText("New password")).performTextInput("Other#22")
        compose.onNode(hasSetTextAction() and hasText("Confirm password")).performTextInput("Other#22")
        // The button must already be enabled once both fields are filled. The click is sent as a
        // semantics action rather than a touch.
        compose.onNode(hasText("Save password") and hasClickAction()).assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        waitFor { state?.resultModel != null }
        assertEquals(KmmActivationResultStatesEnum.SUCCESS, state!!.resultModel!!.activationResultState)
        // A successful login with the new password shows that the server stored the change.
        assertEquals(CIDManagerFlow.SuccessfulLogin, step { manager.handleLoginCase("6900000001", RsaCipher.encryptPassword("Other#22")) })
    }
}
