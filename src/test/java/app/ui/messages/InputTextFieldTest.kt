/*
 * Drives InputTextField from a mutable InputTextFieldProps state and checks, through content
 * descriptions, three things. An error-mode password field announces its support message. Its
 * visibility toggle writes hidePassword back into the same state. Disabling the field stops the
 * error announcement. Because the field reads and writes that one state object, the test can both
 * observe the composable's changes and push its own.
 */
package app.ui.messages

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputTextFieldTest {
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
    fun passwordFieldInErrorAnnouncesItsErrorUntilDisabledAndTogglesVisibility() {
        val state = mutableStateOf(
            InputTextFieldProps(
                labelText = "Password", inputText = "secret", isPasswordField = true, hidePassword = true,
                mode = MessageStyle.ERROR, supportTextMessage = "Wrong password",
            )
        )
        compose.setContent { InputTextField(state = state) }

        // substring = true because the error message is only part of the node's description.
        compose.onNodeWithContentDescription("Wrong password", substring = true).assertExists()
        compose.onNodeWithContentDescription("Show password").performClick()
        assertFalse(state.value.hidePassword)
        // With hidePassword now false, the toggle's description has changed to offer hiding.
        compose.onNodeWithContentDescription("Hide Password").assertExists()

        // copy keeps ERROR mode and the message, so disabled is the only difference behind the
        // missing announcement.
        state.value = state.value.copy(disabled = true)
        compose.onNodeWithContentDescription("Wrong password", substring = true).assertDoesNotExist()
    }
}
