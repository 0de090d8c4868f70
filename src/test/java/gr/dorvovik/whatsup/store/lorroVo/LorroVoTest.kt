package gr.dorvovik.whatsup.store.lorroVo

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.LoggedInUser
import start.LoggedInUser.waitFor

/** A package that groups offers, opened the way the store opens a package, on its intermediate page. */
@RunWith(RobolectricTestRunner::class)
class LorroVoTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        // The user object is created only for its effect on the app and is not kept.
        LoggedInUser(server, "6900000001")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aGroupWithoutOffersShowsItsEmptyState() {
        val intent = LoggedInUser.openStorePackage("weekend_offers")
        assertEquals(LorroVoActivityRedesign::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(LorroVoActivityRedesign::class.java, intent).setup()

        // Beyond the target class, this wait is the test's only check: both texts must be on
        // screen at the same time.
        waitFor { shown("No offers right now") && shown("Check again soon") }
    }

    /**
     * hasText with its defaults matches the whole text, case-sensitively.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
