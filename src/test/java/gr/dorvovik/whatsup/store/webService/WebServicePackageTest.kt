package gr.dorvovik.whatsup.store.webService

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A store package with a web service activation, tapped on the home screen's store tab (the shared
 * module's store, loaded from the configuration server; ContextualDialogs routes it by its activation
 * method) and activated on its Compose details screen: the server takes its price from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class WebServicePackageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private lateinit var user: LoggedInUser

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
    fun packageIsActivatedFromItsComposeDetailsScreen() {
        val home = LoggedInUser.home()
        AppDriver.view(home, "store_tab").performClick()
        waitFor { compose.onAllNodes(hasText("1GB Internet")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("1GB Internet"))[0].performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WebServicePackageDetailsActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(WebServicePackageDetailsActivity::class.java, intent).setup()

        waitFor { compose.onAllNodes(hasText("Activate")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Activate").performClick()
        waitFor { user.balance() == "9.50" }
    }

}
