package gr.dorvovik.whatsup.store.fiveDigits.main

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.store.fiveDigits.list.FiveDigitsRedesignListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import start.AppDriver
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The five-digit short codes, opened from the Extras tab of the home screen's store (ContextualDialogs
 * routes the FiveDigitsV2 package to its Compose screen): all charged codes barred, the screen
 * reopened in the barred state, then unbarred and reopened as unbarred; and codes barred one by one from
 * the list.
 */
@RunWith(RobolectricTestRunner::class)
class FiveDigitsBarringTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private lateinit var user: LoggedInUser
    private lateinit var home: HomeActivity

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        user = LoggedInUser(server, "6900000001")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun barsAndUnbarsAllChargedCodes() {
        openExtras()
        var screen = openFromStore()
        tap("Block all")
        tap("Block")
        tap("Confirm")
        waitFor { shown("Unsubscribed") }
        assertEquals("ALLMT", barStatus())
        screen.pause().stop().destroy()

        screen = openFromStore()
        waitFor { shown("You are not subscribed to any of these services.") }
        tap("OK")
        tap("Confirm")
        waitFor { shown("Unsubscribed") }
        assertEquals("ALLUNBARRED", barStatus())
        screen.pause().stop().destroy()

        openFromStore()
        tap("Block all")
        waitFor { shown("Block") }
        assertFalse(shown("You are not subscribed to any of these services."))
    }

    /** One code barred from the list, then exchanged: a second one barred and the first unbarred. */
    @Test
    fun barsACodeThenExchangesItForAnother() {
        openExtras()
        var main = openFromStore()
        tap("Choose from the list")
        tap("Block")
        var list = openList(main)
        pick("19100")
        tap("Unsubscribe")
        waitFor { shown("Your barring settings were saved.") }
        assertEquals("19100", barred())
        list.pause().stop().destroy()
        main.pause().stop().destroy()

        main = openFromStore()
        tap("Choose from the list")
        tap("Continue")
        list = openList(main)
        pick("19100")
        pick("19555")
        tap("Unsubscribe")
        waitFor { shown("Your barring settings were saved.") }
        assertEquals("19555", barred())
    }

    /** The home screen's store, on its Extras tab, with the catalogue that the start loaded. */
    private fun openExtras() {
        home = LoggedInUser.home()
        AppDriver.view(home, "store_tab").performClick()
        val tabs = hasScrollToNodeAction() and hasAnyChild(hasContentDescription("Internet", substring = true))
        val extrasTab = hasContentDescription("Extras", substring = true)
        waitFor { compose.onAllNodes(tabs).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(tabs).performScrollToNode(extrasTab)
        compose.onNode(extrasTab).performClick()
    }

    /** The code list that the main screen's footer opens. */
    private fun openList(main: ActivityController<FiveDigitsRedesignMainActivity>) = run {
        waitFor { shadowOf(main.get()).peekNextStartedActivity() != null }
        Robolectric.buildActivity(FiveDigitsRedesignListActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
    }

    /** Searches the code and taps its row, scrolled into view as a user scrolls the list. */
    private fun pick(code: String) {
        val row = hasText(code) and !hasSetTextAction()
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasSetTextAction())).performScrollToNode(row)
        waitFor { !loading() }
        compose.onNode(row).performClick()
    }

    /** Taps the package in the store's Extras tab and starts the screen the app opens for it. */
    private fun openFromStore() = run {
        tap("Five-digit numbers")
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FiveDigitsRedesignMainActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(FiveDigitsRedesignMainActivity::class.java, intent).setup()
    }

    /** Taps the text once the screen's loader (which swallows touches) is gone. */
    private fun tap(text: String) {
        waitFor { shown(text) && !loading() }
        compose.onNodeWithText(text).performClick()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun loading() = compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isNotEmpty()

    /** The one code barred by itself on the server. */
    private fun barred(): String {
        val lists = user.call("GETBARSTATUS").getAsJsonObject("TSOattributes").getAsJsonArray("list")
        val blacklist = lists.map { it.asJsonObject }.first { it.get("@name").asString == "BLACKLIST" }
        return blacklist.getAsJsonObject("attribute").get("@value").asString
    }

    private fun barStatus(): String? {
        val attribute = user.call("GETBARSTATUS").getAsJsonObject("TSOattributes").get("attribute").asJsonObject
        return attribute.get("@value").asString
    }
}
