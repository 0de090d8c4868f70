package gr.dorvovik.whatsup.newCid

import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.newCid.torneLio.CidRegistrationActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The Dorvovik ID screens as the flow opens them, against the stand-in server: an account created on the
 * registration screen (the step for a number with no ID), then the login screen refuses a wrong password and
 * logs in with the account's own, which gets the user's ticket. The passwords go out encrypted, as the app
 * sends them.
 */
@RunWith(RobolectricTestRunner::class)
class DorvovikIdScreensTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        LoggedInUser(server, "6900000001")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anAccountIsCreatedThenAWrongPasswordIsRefusedAndItsOwnLogsIn() {
        val manager = GlobalContext.get().get<DorvovikIdManager>()
        CidFlowRedirectionHelper.redirectToFlow(app, CidRedirectionProperties(cidFlow = CIDManagerFlow.InitCIDReg))
        val registration = Robolectric.buildActivity(CidRegistrationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        type(hasText("First name"), "Anna")
        type(hasText("Last name"), "Pappa")
        type(hasText("Password"), PASSWORD)
        click("Continue")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val registered = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppDriver.texts(registered.window!!.decorView).contains("Your account was created."))
        registered.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { registration.get().isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(registration.get()).nextStartedActivity.component!!.className)
        registration.pause().stop().destroy()

        manager.evvaVex.ticket = null
        CidFlowRedirectionHelper.redirectToFlow(app, CidRedirectionProperties(cidFlow = CIDManagerFlow.RestartCidFlow))
        val login = Robolectric.buildActivity(ZalvaNexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var state: ZalvaNexState? = null
        val flows = mutableListOf<ZalvaNexFlow>()
        (login.viewModel as ZalvaNexViewModel).viewState.watchScope { state = it }
        (login.viewModel as ZalvaNexViewModel).flow.watchScope { flows.add(it) }
        type(password, "Wrong#2024")
        click("Continue")
        waitFor { state?.dialogModel != null }
        compose.onNode(hasText(state!!.dialogModel!!.message!!)).assertExists()
        click("OK")
        assertNull(manager.ticket)
        type(password, PASSWORD)
        click("Continue")
        waitFor { flows.isNotEmpty() }

        assertEquals(listOf(ZalvaNexFlow.RedirectToFlow(CIDManagerFlow.SuccessfulLogin)), flows)
        assertNotNull(manager.ticket)
    }

    private fun click(text: String) {
        compose.waitForIdle()
        compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Types into the text box, replacing what it held. */
    private fun type(field: SemanticsMatcher, text: String) {
        compose.waitForIdle()
        val box = compose.onNode(hasSetTextAction() and field)
        box.performTextClearance()
        box.performTextInput(text)
        compose.waitForIdle()
    }

    companion object {
        const val PASSWORD = "Secret#2024"
        /** The login screen's password box. */
        val password = SemanticsMatcher.keyIsDefined(SemanticsProperties.Password)
    }
}
