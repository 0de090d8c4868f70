package start

import android.view.View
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
 * Home's account after the start: a bundle's details, the Reload It tokens on the rewards banner,
 * the balance after a purchase from the store tab, and home's tab that leads back from the store. 6900000001 holds 12.50, 2 GB of internet and 300
 * minutes until 31/01/2030, and two Reload It tokens.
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

    /** The token summary that the start loads: home's rewards banner counts the line's two tokens. */
    @Test
    fun homesRewardsBannerShowsTheLinesTokens() {
        val home = LoggedInUser.home()
        val banner = AppDriver.texts(AppDriver.view(home, "home_reload_it_view"))
        assertTrue(banner.toString(), banner.containsAll(listOf(home.getString(R.string.reward_banner_rewards_title), "2")))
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
