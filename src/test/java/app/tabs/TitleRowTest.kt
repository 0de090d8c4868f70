/*
 * Renders TitleRow through a Compose test rule and checks that its back and close icons appear
 * only when the AlertDialogModel asks for them, and that each icon's click reaches its own
 * callback. One mutableStateOf drives both flags, so flipping it recomposes the row without
 * another setContent.
 */
package app.tabs

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TitleRowTest {
    /**
     * Not annotated as a rule itself; the chain below wraps it so the activity registration runs
     * before this rule launches its activity.
     */
    private val compose = createComposeRule()

    // The compose rule hosts its content in a bare ComponentActivity, which the app's manifest does not list.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun backAndCloseButtonsShowOnlyWhenAskedAndCallTheirOwnActions() {
        val calls = mutableListOf<String>()
        // Feeds both showBackButton and showCloseButton, so setting it false removes both icons in
        // one recomposition.
        val withButtons = mutableStateOf(true)
        compose.setContent {
            TitleRow(
                model = AlertDialogModel(title = "Settings", showBackButton = withButtons.value, showCloseButton = withButtons.value),
                onNavigationClick = { calls += "back" },
                onTrailingClick = { calls += "close" },
            )
        }
        compose.onNodeWithText("Settings").assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        // Close is clicked before Back, so the order close then back shows each icon called its
        // own lambda and neither called the other.
        assertEquals(listOf("close", "back"), calls)

        // The rule waits for the UI to go idle before the next query, so the recomposition has run
        // by the time the counts are read.
        withButtons.value = false
        compose.onAllNodesWithContentDescription("Back").assertCountEquals(0)
        compose.onAllNodesWithContentDescription("Close").assertCountEquals(0)
    }
}
