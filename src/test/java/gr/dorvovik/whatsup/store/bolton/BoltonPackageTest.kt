package gr.dorvovik.whatsup.store.bolton

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.albenor.ContextualDialogs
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

/**
 * A bolton package, opened the way the store opens a package (ContextualDialogs routes one with a
 * bolton activation method to its Compose screen): the screen asks which of the package's services
 * the subscriber may take, and Activation buys the registration service, whose price the server
 * takes from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class BoltonPackageTest {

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
    fun packageIsActivatedFromItsScreen() {
        val intent = LoggedInUser.openStorePackage("roaming_bolton")
        assertEquals(BoltonPackageActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(BoltonPackageActivity::class.java, intent).setup()

        waitFor { shown("Activation") }
        compose.onNodeWithText("Activation").performClick()
        waitFor { shown("Activation successful") }
        assertEquals("10.50", user.balance())
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

}
