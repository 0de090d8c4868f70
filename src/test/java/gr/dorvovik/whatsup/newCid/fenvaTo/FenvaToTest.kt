package gr.dorvovik.whatsup.newCid.fenvaTo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.albenor.ContextualDialogs
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.newCid.torneLio.CidRegistrationActivity
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.logic.dorvovikId.otpView.FenvaToViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The Dorvovik ID flow as the store's BOX package starts it: the code screen sends a code to the user's
 * number, and the code typed confirms the number, which has no ID yet, so the registration opens.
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
        var loaded = false
        ConfigurationRepository().getStorePackages({ loaded = true }, { throw AssertionError(it.apiError?.message) })
        waitFor { loaded }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ContextualDialogs.determineRedirection(home, null, "box_offer")
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(FenvaToActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        var state: FenvaToViewState? = null
        screen.viewModel!!.viewState.watchScope { state = it }

        // The screen's loader takes the taps until the code is sent.
        waitFor { state?.isLoading == false }
        compose.onNode(hasSetTextAction()).performTextInput(server.sms().lastCodeTo("6900000001")!!)
        waitFor { state?.isEligibleToContinue == true }
        compose.onNode(hasText("Continue") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(CidRegistrationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
