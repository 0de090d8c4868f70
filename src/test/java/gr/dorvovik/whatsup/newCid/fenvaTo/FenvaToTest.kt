package gr.dorvovik.whatsup.newCid.fenvaTo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.util3.RsaCipher
import gr.dorvovik.whatsup.newCid.torneLio.CidRegistrationActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The Dorvovik ID flow as the store's BOX package starts it: the code screen sends a code to the user's
 * number, and the code typed confirms the number: one with no ID yet gets the registration, one with an ID
 * the login. Each opening of the package starts the flow over.
 */
@RunWith(RobolectricTestRunner::class)
class FenvaToTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        LoggedInUser(server, "6900000001")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theBoxPackageConfirmsTheNumberByCodeThenOpensTheRegistration() {
        val screen = compose.confirmTheNumberFromTheBoxPackage(server).get()
        assertEquals(CidRegistrationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    /** A number that has an ID logs in after the code, with no way back; its create-new needs no second code. */
    @Test
    fun aNumberWithAnIdGetsTheLoginAfterTheCodeWhoseCreateNewRegistersANewId() {
        assertEquals(CIDManagerFlow.SuccessfulRegistration, registerTheNumber("Secret#1"))
        val code = compose.confirmTheNumberFromTheBoxPackage(server)
        val opened = shadowOf(code.get()).nextStartedActivity
        code.pause().stop().destroy()
        assertEquals(ZalvaNexActivity::class.java.name, opened.component!!.className)
        val login = Robolectric.buildActivity(ZalvaNexActivity::class.java, opened).setup().get()
        var state: ZalvaNexState? = null
        (login.viewModel as ZalvaNexViewModel).viewState.watchScope { state = it }
        waitFor { state?.isLoading == false }
        assertFalse(state!!.hasBackButton)
        val codes = server.sms().to("6900000001").size

        compose.onNode(hasText(state!!.extraButtonText!!) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(CidRegistrationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals(codes, server.sms().to("6900000001").size)
        // The registration that opens takes the confirmed number to a new ID.
        assertEquals(CIDManagerFlow.SuccessfulRegistration, registerTheNumber("Other#22"))
    }

    /** Opened again after a registration, the BOX package starts over: a new code is sent, and it gives the login. */
    @Test
    fun theBoxPackageOpenedAgainAfterARegistrationSendsANewCodeThatGivesTheLogin() {
        val first = compose.confirmTheNumberFromTheBoxPackage(server)
        assertEquals(CidRegistrationActivity::class.java.name, shadowOf(first.get()).nextStartedActivity.component!!.className)
        first.pause().stop().destroy()
        assertEquals(CIDManagerFlow.SuccessfulRegistration, registerTheNumber("Secret#1"))
        val codes = server.sms().to("6900000001").size

        val second = compose.confirmTheNumberFromTheBoxPackage(server).get()
        assertEquals(codes + 1, server.sms().to("6900000001").size)
        assertEquals(ZalvaNexActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }
}

/** The user's number registered as a Dorvovik ID by the flow's manager, as the registration screen registers it. */
@Suppress("OPT_IN_USAGE")
internal fun registerTheNumber(password: String): CIDManagerFlow {
    val manager = GlobalContext.get().get<DorvovikIdManager>()
    val registered = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
        manager.handleLoginCase("6900000001", RsaCipher.encryptPassword(password), "registration", "Anna", "Pappa", false)
    }
    waitFor { registered.isCompleted }
    return registered.getCompleted()
}

/** The store's BOX package opens the code screen; the code sent to the user's number is typed and sent. */
internal fun ComposeTestRule.confirmTheNumberFromTheBoxPackage(server: StandInServer): ActivityController<FenvaToActivity> {
    val controller = Robolectric.buildActivity(FenvaToActivity::class.java, LoggedInUser.openStorePackage("box_offer")).setup()
    val screen = controller.get()
    var state: FenvaToViewState? = null
    screen.viewModel!!.viewState.watchScope { state = it }

    // The screen's loader takes the taps until the code is sent.
    waitFor { state?.isLoading == false }
    onNode(hasSetTextAction()).performTextInput(server.sms().lastCodeTo("6900000001")!!)
    waitFor { state?.isEligibleToContinue == true }
    onNode(hasText("Continue") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    waitFor { shadowOf(screen).peekNextStartedActivity() != null }
    return controller
}
