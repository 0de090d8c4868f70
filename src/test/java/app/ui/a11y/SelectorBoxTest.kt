/*
 * Checks that pressing and holding a SelectorBox, without releasing, leaves its content where it
 * was. The label's unclipped bounds are read before the touch, the label's centre is pressed, and
 * the bounds are read again once the UI is idle.
 */
package app.ui.a11y

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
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

@RunWith(RobolectricTestRunner::class)
class SelectorBoxTest {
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
    fun holdingAnIdleBoxKeepsItsContentInPlace() {
        compose.setContent {
            // The 20 dp padding places the label away from the root's edge, so a shift in any
            // direction would change its bounds.
            SelectorBox(modifier = Modifier.padding(20.dp), onSelect = {}) { Text("English") }
        }
        // useUnmergedTree reaches the Text node itself rather than a node it is merged into.
        val label = compose.onNodeWithText("English", useUnmergedTree = true)
        val released = label.getUnclippedBoundsInRoot()
        label.performTouchInput { down(center) }
        // Only down is sent, so the box stays pressed while any press effect settles before the
        // second read.
        compose.waitForIdle()
        assertEquals(released, label.getUnclippedBoundsInRoot())
    }
}
