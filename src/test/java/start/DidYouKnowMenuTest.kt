package start

import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.didYouKnow.featuresInfoList.FeaturesInfoActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.time.Duration

/**
 * Home's side menu opens did you know, which lists the features that home fetched. Its Compose list is read through
 * the Compose rule, which recomposes and lays out the screens that the host starts.
 */
@RunWith(RobolectricTestRunner::class)
class DidYouKnowMenuTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer.start(0).useForApp()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSideMenusDidYouKnowListsTheFeatureThatHomeFetched() {
        // Once home has fetched the features (the item's badge counts the one not seen yet), the user opens the item.
        val driver = StartApp.user(AppDriver(null), server, "6900000001", null).on("HomeActivity") { home ->
            "1" == AppDriver.view(home, "did_you_know_notifications_icon").findViewById<TextView>(R.id.menu_notifications_indicator_text).text.toString()
                    && StartApp.click(home, "burger_menu_notifications") && StartApp.click(home, "menu_did_you_know_item")
        }
        driver.launch()
        driver.await({ it is FeaturesInfoActivity }, Duration.ofSeconds(60))
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Your balance on your home screen")).fetchSemanticsNodes().isNotEmpty() }
    }
}
