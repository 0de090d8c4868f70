package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BundleInfoActivity
import gr.dorvovik.whatsup.store.webService.WebServicePackageDetailsActivity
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
import org.robolectric.annotation.Config
import server.StandInServer
import start.LoggedInUser.waitFor

/**
 * Home's account after the start: a bundle's details, the line's dates, the shop banner's package, the Reload It
 * tokens on the rewards banner, the balance after a purchase from the store tab, and home's tab that leads back from
 * the store. 6900000001 holds 12.50, 2 GB of internet and 300 minutes until 31/01/2030, calls until 30/09/2030 (last
 * top-up 20/11/2026), and two Reload It tokens.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAccountTest {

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

    /** The internet bundle tapped on home: its packages with their amounts and expiry, and the offers for it. */
    @Test
    fun aBundleTappedOnHomeShowsItsPackagesAndItsOffers() {
        val home = LoggedInUser.home()
        val grid = AppDriver.view(home, "main_bundles_recycler") as RecyclerView
        val internet = (0 until grid.childCount).map { grid.getChildAt(it) }.first { "Internet" in AppDriver.texts(it) }
        shadowOf(home).clearNextStartedActivities()
        val circle = internet.findViewById<View>(R.id.circle_layout)
        assertTrue(circle.isShown && circle.performClick())
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BundleInfoActivity::class.java.name, intent.component!!.className)
        val details = Robolectric.buildActivity(BundleInfoActivity::class.java, intent).setup().get()

        waitFor { "5GB Internet" in AppDriver.texts(details.window.decorView) }
        val shown = AppDriver.texts(details.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2 GB", "Internet", "2", "GB", "Valid until 31/01/30, 23:59", "Offers", "5GB for 30 days", "9,00 €")))
    }

    /** Home's subscription details: calls until the line's recharge-only date, and the day of its last top-up. */
    @Test
    fun homesSubscriptionDetailsShowUntilWhenTheLineCallsAndItsLastTopUp() {
        val home = LoggedInUser.home()
        val callsUntil = AppDriver.view(home, "callExpiryDate") as TextView
        waitFor { callsUntil.text.isNotEmpty() }
        assertEquals("30/09/2030", callsUntil.text.toString())
        assertEquals("20/11/2026", (AppDriver.view(home, "dateLastRenew") as TextView).text.toString())
    }

    /** The shop banner's Get it: the banner's package opens, as its offer at the carousel (WHATS_UP_CAROUSEL_IP) says. */
    @Test
    fun theShopBannersGetItOpensItsPackage() {
        val home = LoggedInUser.home()
        shadowOf(home).clearNextStartedActivities()
        tap(AppDriver.view(home, "shop_banner_recycler"), "Get it")
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WebServicePackageDetailsActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(WebServicePackageDetailsActivity::class.java, intent).setup()
        waitFor { compose.onAllNodes(hasText("Unlimited Internet")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A tap on the text: the clickable view that holds it takes the click, as a touch there does. */
    private fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        while (!view.isClickable) view = view.parent as View
        assertTrue(view.hasOnClickListeners() && view.performClick())
    }

    /** The token summary that the start loads: home's rewards banner counts the line's two tokens. */
    @Test
    fun homesRewardsBannerShowsTheLinesTokens() {
        val home = LoggedInUser.home()
        val banner = AppDriver.texts(AppDriver.view(home, "home_reload_it_view"))
        assertTrue(banner.toString(), banner.containsAll(listOf(home.getString(R.string.reward_banner_rewards_title), "2")))
    }

    /** Of the line's two tokens (31/01/2030 and 28/02/2030), home's surprise banner names the one that ends first. */
    @Test
    fun homesSurpriseBannerSaysTheEarliestTokensDate() {
        val home = LoggedInUser.home()
        val text = AppDriver.view(home, "surprise_banner_text") as TextView
        assertEquals(home.getString(R.string.mystery_expiring_date, "31/01/2030"), text.text.toString())
    }

    /**
     * The configuration's surprise reward, which the start saves: home's surprise banner shows its title, inside the
     * card that the code shows and shakes, with a size, in a phone's window once scrolled to.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homesSurpriseBannerShowsTheConfigurationsTitle() {
        val home = LoggedInUser.home()
        val title = AppDriver.view(home, "surprise_banner_title") as TextView
        val card = AppDriver.view(home, "surprise_banner_layout")
        assertTrue(title.isShown)
        assertEquals("A surprise is waiting for you", title.text.toString())
        waitFor { title.height > 0 }
        var holder = title.parent
        while (holder != null && holder !== card) holder = holder.parent
        // Home scrolls; the user scrolls the card into sight.
        card.requestRectangleOnScreen(android.graphics.Rect(0, 0, card.width, card.height), true)
        assertTrue(holder === card && title.width > 0 && AppDriver.wholeInWindow(card))
    }

    /** 1GB Internet (3.00) bought from the store tab: the store's header and home show the server's 9.50. */
    @Test
    fun aPurchaseFromTheStoreTabShowsTheNewBalanceInTheStoresHeaderAndOnHome() {
        val home = LoggedInUser.home()
        shadowOf(home).clearNextStartedActivities()
        AppDriver.view(home, "store_tab").performClick()
        waitFor { compose.onAllNodes(hasText("1GB Internet")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("1GB Internet"))[0].performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val details = Robolectric.buildActivity(WebServicePackageDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        waitFor { compose.onAllNodes(hasText("Activate")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Activate").performClick()
        waitFor { user.balance() == "9.50" }

        // Home reads the account again a moment later; the user closes the details, back on the store tab.
        val homeBalance = AppDriver.view(home, "balance_text") as TextView
        waitFor { homeBalance.text.toString() == home.getString(R.string.renew_card_activity_balance, "9.50") }
        details.pause().stop().destroy()
        waitFor { compose.onAllNodes(hasText("9.50€")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** From the store tab, home's tab shows inside a phone's window with its icon and name, and its tap brings home back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homeIsReachedFromTheStoreByItsTab() {
        val home = LoggedInUser.home()
        val pager = AppDriver.view(home, "pager") as ViewPager
        // At the start, on home, the store's tab shows its icon.
        val storeIcon = AppDriver.view(home, "store_icon")
        waitFor { storeIcon.height > 0 }
        assertTrue(storeIcon.isShown && storeIcon.width > 0)
        assertTrue(AppDriver.view(home, "store_tab").performClick())
        compose.waitForIdle()
        val homeTab = AppDriver.view(home, "home_tab")
        val homeIcon = AppDriver.view(home, "home_icon")
        waitFor { pager.currentItem == 0 && homeIcon.isShown && homeIcon.height > 0 }
        val finger = 48 * home.resources.displayMetrics.density
        val at = IntArray(2).also { homeTab.getLocationInWindow(it) }
        val window = home.window.decorView
        assertTrue(homeTab.width >= finger && homeTab.height >= finger)
        assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + homeTab.width <= window.width && at[1] + homeTab.height <= window.height)
        assertEquals(listOf(home.getString(R.string.home_tab_home)), AppDriver.texts(homeTab))
        assertTrue(homeTab.performClick())
        compose.waitForIdle()
        assertTrue(pager.currentItem == 1 && !homeIcon.isShown)
    }
}
