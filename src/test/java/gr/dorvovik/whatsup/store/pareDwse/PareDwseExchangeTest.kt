package gr.dorvovik.whatsup.store.pareDwse

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.albenor.ContextualDialogs
import app.chat.util.StoreDataManager
import app.util3.ErrorUtils
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel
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
 * The allowance exchange, opened the way the store opens its package (ContextualDialogs routes the
 * custom activation pare_dwse to its Compose screen): the user gives 1 GB of internet and takes
 * 100 minutes times two, and the server moves them in the subscriber's bundles and takes the charge.
 * The store is loaded both ways the splash loads it (the screen tells the app's store of the package
 * activated).
 */
@RunWith(RobolectricTestRunner::class)
class PareDwseExchangeTest {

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

    /** The screen opened from the store, 1 GB of internet chosen to give and 100 minutes times two to take. */
    private fun chooseTheExchange() {
        var stored = false
        ApiServiceCalls.getStorePackages(object : ServiceCallback<MainStoreModel>() {
            override fun onSuccess(model: MainStoreModel) {
                StoreDataManager.updateMainStore(model)
                stored = true
            }
        })
        waitFor { stored }
        val intent = LoggedInUser.openStorePackage("pare_dwse")
        assertEquals(PareDwseActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(PareDwseActivity::class.java, intent).setup()

        waitFor { shown("Choose what you give") }
        compose.onAllNodes(hasText("Internet"))[0].performScrollTo().performClick()
        waitFor { shown("Choose what you take") }
        compose.onAllNodes(hasText("Calls"))[1].performScrollTo().performClick()
        waitFor { shown("Exchange") }
    }

    @Test
    fun allowanceIsExchanged() {
        chooseTheExchange()
        compose.onNodeWithText("Exchange").performClick()
        waitFor { shown("Activated") }

        val account = user.call("GETSUBSCRIBERACCOUNTINFOINXML").getAsJsonObject("TSOattributes")
        val bundles = account.getAsJsonArray("list").map { bundle ->
            bundle.asJsonObject.getAsJsonArray("attribute").associate { it.asJsonObject.get("@name").asString to it.asJsonObject.get("@value").asString }
        }
        assertEquals(listOf("internet 1073741824", "voice 300", "voice 200"), bundles.map { it["TYPE"] + " " + it["VALUE"] })
        assertEquals("12.00", account.getAsJsonArray("attribute").map { it.asJsonObject }
            .first { it.get("@name").asString == "BALANCE" }.get("@value").asString)
    }

    /** The internet given away to a friend meanwhile, the server refuses the exchange, and the page says why. */
    @Test
    fun aRefusedExchangeShowsTheServersRefusal() {
        chooseTheExchange()
        user.call("SUPERSHAREBUNDLETRANSFER", "MSISDN1", "6900000001", "MSISDN2", "6900000002")
        compose.onNodeWithText("Exchange").performClick()
        val refusal = ErrorUtils.getServiceErrorMessageAndTitle("XCHERR02")
        waitFor { shown(refusal.title) && shown(refusal.message) }
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
}
