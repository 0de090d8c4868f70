package gr.dorvovik.whatsup.store.ksMultiButton

import androidx.compose.ui.test.hasClickAction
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
 * A package with one button per service (ks), opened the way the store opens a package
 * (ContextualDialogs routes it to its Compose screen): the first button asks for confirmation with
 * its service's alert, and Accept subscribes the user to that service, whose price the server takes
 * from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class KsMultiButtonPackageTest {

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
    fun serviceOfTheTappedButtonIsActivated() {
        val intent = LoggedInUser.openStorePackage("data_boost")
        assertEquals(KsMultiButtonActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(KsMultiButtonActivity::class.java, intent).setup()

        waitFor { shown("1GB") }
        compose.onAllNodes(hasText("1GB") and hasClickAction())[0].performClick()
        waitFor { shown("Activate 1GB?") }
        compose.onNodeWithText("Accept").performClick()
        waitFor { shown("Activated") }
        assertEquals("11.00", user.balance())
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

}
