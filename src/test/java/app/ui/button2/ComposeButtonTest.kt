/*
 * Exercises ComposeButton: an enabled button reacts to a click while a disabled secondary one
 * ignores it, and a caller's start padding moves the button's text by exactly that amount. Both
 * tests render through the compose rule, whose activity the chain's outer rule registers first.
 */
package app.ui.button2

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric so the compose rule's activity starts on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeButtonTest {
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
    fun enabledButtonClicksAndDisabledOneDoesNot() {
        var clicks = 0
        compose.setContent {
            Column {
                ComposeButton(text = "Activate", onClick = { clicks++ })
                // Adds 10 instead of 1, so a click getting through the disabled button would make
                // the total 11 and could not pass for the first button's click.
                ComposeButton(text = "Renew", enabled = false, variant = ButtonVariant.Secondary, onClick = { clicks += 10 })
            }
        }
        compose.onNodeWithText("Activate").assertIsEnabled().performClick()
        // performClick still sends the touch; the disabled button must drop it, which the count of
        // 1 confirms.
        compose.onNodeWithText("Renew").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun callersPaddingIsAppliedOnce() {
        compose.setContent { ComposeButton(modifier = Modifier.padding(start = 20.dp), text = "Activate", onClick = {}) }
        // The text must start exactly 20 dp from the root's left; padding applied twice would put
        // it at 40 dp.
        compose.onNodeWithText("Activate").assertLeftPositionInRootIsEqualTo(20.dp)
    }
}
