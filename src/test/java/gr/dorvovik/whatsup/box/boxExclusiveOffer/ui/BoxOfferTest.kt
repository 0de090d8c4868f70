package gr.dorvovik.whatsup.box.boxExclusiveOffer.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import app.chat.util.OriginTag
import app.config.AppConfigStore
import app.util3.RsaCipher
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.BoxSearchView
import gr.dorvovik.whatsup.coupons.ui.CouponsHistoryActivity
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel
import gr.valdato.kmmsharedmodule.base.AppContext
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.mainOffer.KmmBoxMainOfferState
import gr.dorvovik.whatsup.newCid.fenvaTo.FenvaToActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The BOX offer as the store's BOX package opens it: the Dorvovik ID flow with the BOX origin, the login
 * screen's login, after which the address SDK gets the user's BOX ticket and the offer
 * opens with the configuration's BOX texts, lists the shops that deliver to the device's location (open within
 * their hours), tells how they are sorted, and sends the user's coupon for a shop to BOX with that shop.
 */
@RunWith(RobolectricTestRunner::class)
class BoxOfferTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        LoggedInUser(server, "6900000001")
        var loaded = false
        ApiServiceCalls.getConfiguration(object : ServiceCallback<ConfigurationGenericModel>() {
            override fun onSuccess(model: ConfigurationGenericModel?) {
                AppConfigStore.applyConfiguration(model)
                loaded = true
            }
        })
        waitFor { loaded }
    }

    @After
    fun stopServer() = server.stop()

    @Suppress("OPT_IN_USAGE")
    private fun step(call: suspend () -> CIDManagerFlow): CIDManagerFlow {
        val answer = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { call() }
        waitFor { answer.isCompleted }
        return answer.getCompleted()
    }

    @Test
    fun afterTheLoginTheOfferOpensWithTheUsersBoxTicket() {
        val offer = openOffer()
        assertTrue(AppDriver.texts(offer.window.decorView).containsAll(listOf("-50%", "off your order at selected BOX shops", "Pizza Syntagma")))

        // The note on the sorting shown, the configuration's for that sorting's title.
        AppDriver.view(offer, "sort_info_button").performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Shops with a code first."))
        ShadowDialog.getLatestDialog().dismiss()

        // The shop of the user's coupon: BOX opens on it with the coupon's code.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "gr.dorvovik.box" })
        tap(offer.window.decorView, "Pizza Syntagma")
        waitFor { offer.supportFragmentManager.fragments.any { it is EntryFragment } }
        tap(offer.supportFragmentManager.fragments.first { it is EntryFragment }.requireView(), "Continue")
        val box = shadowOf(offer).nextStartedActivity.data!!
        assertEquals("foodbox://app/shops/pizza-syntagma", box.toString().substringBefore("?"))
        assertEquals("BOXFOOD5520", box.getQueryParameter("couponCode"))
    }

    /** A search that no shop matches says so where the shops' list was, which the search hides. */
    @Test
    fun aSearchThatNoShopMatchesSaysSo() {
        val offer = openOffer()
        val search = AppDriver.view(offer, "search_open_button")
        assertTrue(search.isShown && search.width > 0 && search.height > 0)
        search.performClick()
        (AppDriver.view(offer, "search_view") as BoxSearchView).getEditText()!!.setText("Sushi on Mars")
        val noShops = AppDriver.view(offer, "no_shops")
        waitFor { noShops.isShown && noShops.height > 0 }
        assertTrue(noShops.width > 0)
        assertEquals(listOf(offer.getString(R.string.box_no_shops_text)), AppDriver.texts(noShops))
        assertTrue(!AppDriver.view(offer, "shops_list").isShown)
    }

    /** A search holding a bracket looks for the bracket as typed. */
    @Test
    fun aSearchWithABracketIsPlainText() {
        val offer = openOffer()
        AppDriver.view(offer, "search_open_button").performClick()
        (AppDriver.view(offer, "search_view") as BoxSearchView).getEditText()!!.setText("Pizza (")
        val noShops = AppDriver.view(offer, "no_shops")
        waitFor { noShops.isShown && noShops.height > 0 }
    }

    /**
     * On a phone's screen the header's buttons show with their art and names inside the window: close, the offer's
     * info, and the user's coupons, whose tap opens the coupons' history.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theHeadersCouponsButtonShowsWithItsNameAndOpensTheCoupons() {
        val offer = openOffer()
        val coupons = AppDriver.view(offer, "history_button")
        val finger = 48 * offer.resources.displayMetrics.density
        for (button in listOf(AppDriver.view(offer, "close_button"), AppDriver.view(offer, "info_button"), AppDriver.view(offer, "sort_info_button"), coupons)) {
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            val window = offer.window.decorView
            assertTrue(button.isShown && button.width >= finger && button.height >= finger && button.contentDescription.isNotEmpty())
            assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + button.width <= window.width && at[1] + button.height <= window.height)
        }
        val name = AppDriver.view(offer, "history_button_text")
        assertEquals(listOf(offer.getString(R.string.box_offer_coupons_button)), AppDriver.texts(name))
        assertTrue(coupons.left <= name.left && coupons.right >= name.right)
        shadowOf(offer).clearNextStartedActivities()
        coupons.performClick()
        waitFor { shadowOf(offer).peekNextStartedActivity() != null }
        assertEquals(CouponsHistoryActivity::class.java.name, shadowOf(offer).nextStartedActivity.component!!.className)
    }

    /** The store's BOX package as the user opens it after the Dorvovik ID login, showing the shops that deliver to the device's location. */
    private fun openOffer(): BoxMainOfferActivity {
        val manager = GlobalContext.get().get<DorvovikIdManager>()
        step { manager.handleLoginCase("6900000001", RsaCipher.encryptPassword("Secret#1"), "registration", "Anna", "Pappa", false) }
        manager.evvaVex.newLoginInfo = null

        CidFlowRedirectionHelper.startFlow(app, null, CidRedirectionProperties(originTag = OriginTag.BOX))
        assertEquals(FenvaToActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        CidFlowRedirectionHelper.redirectToFlow(app, CidRedirectionProperties(cidFlow = CIDManagerFlow.RestartCidFlow, originTag = OriginTag.BOX))
        val login = Robolectric.buildActivity(ZalvaNexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var state: ZalvaNexState? = null
        (login.viewModel as ZalvaNexViewModel).viewState.watchScope { state = it }

        waitFor { state?.pageTitle != null }
        compose.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performTextInput("Secret#1")
        waitFor { state?.isEligibleToContinue == true }
        compose.onNode(hasText("Continue") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val offerIntent = shadowOf(login).nextStartedActivity
        assertEquals(BoxMainOfferActivity::class.java.name, offerIntent.component!!.className)
        assertTrue(login.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = Robolectric.buildActivity(BoxMainOfferActivity::class.java, offerIntent)
        val locations = screen.get().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.9755
            longitude = 23.7348
            time = System.currentTimeMillis()
        })
        val offer = screen.setup().get()
        waitFor { (offer.viewModel.state as? KmmBoxMainOfferState.DataState)?.shops?.isNotEmpty() == true }
        return offer
    }

    /** At 08:00 on the device's clock, Pizza Syntagma (delivering from 12:00) says when it is back. */
    @Test
    fun aShopClosedTillLaterTodaySaysTheHourItIsBack() = at(8) {
        val offer = openOffer()
        assertTrue(AppDriver.texts(offer.window.decorView).contains("Back today at 12:00"))
    }

    /**
     * At 14:00, Pizza Syntagma (delivering from 12:00 to 24:00, connected to BOX) shows as open, its cuisine in
     * English; the filters' sortings are named in English too.
     */
    @Test
    fun aShopWithinItsHoursIsOpen() = at(14) {
        val offer = openOffer()
        val shown = AppDriver.texts(offer.window.decorView)
        assertTrue(shown.toString(), "Pizza Syntagma" in shown && shown.any { it.startsWith("Pizza") && it != "Pizza Syntagma" })
        assertTrue(shown.toString(), offer.getString(R.string.shop_temporarily_closed) !in shown && shown.none { it.startsWith("Back ") })

        AppDriver.view(offer, "filters_button").performClick()
        waitFor { offer.supportFragmentManager.fragments.any { it is BoxFiltersFragment && it.view != null } }
        val sortings = AppDriver.texts(offer.supportFragmentManager.fragments.first { it is BoxFiltersFragment }.requireView())
        assertTrue(sortings.toString(), sortings.containsAll(listOf("Rating", "Delivery time", "Minimum order", "Recommended")))
    }

    /** Runs the test with the device's clock at that hour of the day. */
    private fun at(hour: Int, test: () -> Unit) {
        val zone = TimeZone.getDefault()
        val offset = Math.floorMod(hour - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset)))
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        try {
            test()
        } finally {
            TimeZone.setDefault(zone)
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone))
        }
    }

    /** Clicks the clickable view that holds the text, as a tap on it does. */
    private fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
