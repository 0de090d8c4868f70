package gr.dorvovik.whatsup.store.diy

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
 * The DIY package, opened the way the store opens a package (ContextualDialogs routes its custom
 * DIYV6 activation to the DIY screen): the user builds a package of GB and minutes, which selects
 * the flexy product holding both, and Activate buys it: the server takes its price from the
 * balance and adds its bundles.
 */
@RunWith(RobolectricTestRunner::class)
class DiyPackageTest {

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
    fun builtPackageIsActivated() {
        val intent = LoggedInUser.openStorePackage("diy_combo")
        assertEquals(DiyMainActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(DiyMainActivity::class.java, intent).setup()

        waitFor { shown("3GB") }
        compose.onAllNodes(hasText("3GB") and hasClickAction())[0].performClick()
        compose.onAllNodes(hasText("300 minutes") and hasClickAction())[0].performScrollTo().performClick()
        waitFor { shown("Activate for 5€") }
        compose.onNodeWithText("Activate for 5€").performClick()
        waitFor { shown("Successful activation", substring = true) }
        assertEquals("7.50", user.balance())
        val bundles = user.call("GETSUBSCRIBERACCOUNTINFOINXML").getAsJsonObject("TSOattributes").get("list").asJsonArray.map { it.toString() }
        assertEquals(2, bundles.count { "DIY_3GB_300" in it })
    }

    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

}
