package gr.dorvovik.whatsup.store.shortData

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.albenor.ContextualDialogs
import app.util3.AppHelper
import gr.dorvovik.whatsup.activities.DealsForYouCodeTest
import gr.dorvovik.whatsup.roaming.ui.RoamingListActivity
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
import start.AppDriver
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * A short data package, opened the way the store opens a package (ContextualDialogs routes one with
 * a short package method to its Compose screen): the user picks one of its options, whose price the
 * footer shows, and the footer buys that option's service, whose price the server takes from the
 * balance; an option that the balance cannot pay is refused with its text.
 */
@RunWith(RobolectricTestRunner::class)
class ShortDataPackageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private lateinit var user: LoggedInUser

    @Before
    fun startServer() {
        server = StandInServer.start(0).useForApp()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun chosenOptionIsActivated() {
        user = LoggedInUser(server, "6900000001")
        // The error texts the splash keeps (the short data screen reads them on choosing an option).
        AppHelper.importErrors()
        val intent = LoggedInUser.openStorePackage("day_data")
        assertEquals(ShortDataPackageDetailsActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(ShortDataPackageDetailsActivity::class.java, intent).setup()

        waitFor { shown("3GB") }
        compose.onAllNodes(hasText("3GB") and hasClickAction())[0].performClick()
        waitFor { shown("Activate for 2,50 €") }
        compose.onNodeWithText("Activate for 2,50 €").performClick()
        waitFor { shown("Activated") }
        assertEquals("10.00", user.balance())
    }

    /** Abroad, the roaming offers' day pass: an option that the balance cannot pay shows the errors configuration's text. */
    @Test
    fun anOptionTheBalanceCannotPayShowsItsRefusal() {
        user = LoggedInUser(server, "6900000002")
        val roaming = Robolectric.buildActivity(RoamingListActivity::class.java, LoggedInUser.openStorePackage("roaming")).setup().get()
        waitFor { AppDriver.texts(roaming.window.decorView).contains("Roaming day pass") }
        assertTrue(DealsForYouCodeTest.click(roaming.window.decorView, "Roaming day pass"))
        waitFor { shadowOf(roaming).peekNextStartedActivity() != null }
        Robolectric.buildActivity(ShortDataPackageDetailsActivity::class.java, shadowOf(roaming).nextStartedActivity).setup()

        waitFor { shown("1GB") }
        compose.onAllNodes(hasText("1GB") and hasClickAction())[0].performClick()
        waitFor { shown("Not enough balance Top up to buy the roaming day pass.") }
        assertEquals("1.00", user.balance())
    }

    /** The day data package's two options share a row: each card is as tall as its content and 16dp above and below it, whatever its width. */
    @Test
    fun rowCardsAreAsTallAsTheirContent() {
        user = LoggedInUser(server, "6900000001")
        Robolectric.buildActivity(ShortDataPackageDetailsActivity::class.java, LoggedInUser.openStorePackage("day_data")).setup()
        waitFor { shown("3GB") }
        compose.waitForIdle()
        val option = compose.onAllNodes(hasText("3GB") and hasClickAction())[0].fetchSemanticsNode()
        val card = option.layoutInfo.parentInfo!!
        assertEquals(option.size.height + 32 * card.density.density, card.height.toFloat(), 1f)
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

}
