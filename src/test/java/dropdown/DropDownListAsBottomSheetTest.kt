/*
 * Checks DropDownListAsBottomSheet as driven by its props object. A tap on an option passes that
 * option's map value to onClickItemButton and stores its label in selectedItemString. The header
 * button calls onClose and clears showHideBottomSheet, which removes the options. The map's keys
 * are the shown labels; its values, which may be null, are what the callback receives.
 */
package dropdown

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DropDownListAsBottomSheetTest {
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
    fun pickingAnOptionHandsOnItsValueAndClosingHidesTheList() {
        // showHideBottomSheet starts true so the options are composed; defaultHeaderTextButton
        // supplies the Close label tapped later.
        val state = DropDownListAsBottomSheetProps(defaultHeaderTextButton = "Close", showHideBottomSheet = mutableStateOf(true))
        var picked: String? = null
        var closed = false
        compose.setContent {
            DropDownListAsBottomSheet(
                map = hashMapOf("Athens" to "ATH", "Patras" to "PAT"),
                onClickItemButton = { _, value -> picked = value },
                onClose = { closed = true },
                state = state
            )
        }
        compose.onNodeWithText("Patras").performClick()
        assertEquals("PAT", picked)
        // The props object records the label, while the callback got the value.
        assertEquals("Patras", state.selectedItemString.value)

        compose.onNodeWithText("Close").performClick()
        // Athens was never picked, so its absence shows the whole list left, not only the chosen
        // row.
        compose.onNodeWithText("Athens").assertDoesNotExist()
        assertTrue(closed)
        assertFalse(state.showHideBottomSheet.value)
    }

    @Test
    fun pickingAnOptionWithoutAValueHandsOnNullAndSelectsIt() {
        val state = DropDownListAsBottomSheetProps(showHideBottomSheet = mutableStateOf(true))
        // Starts non-null so assertNull below passes only if the callback ran and handed on null.
        var picked: String? = "none yet"
        compose.setContent {
            DropDownListAsBottomSheet(
                map = hashMapOf<String, String?>("Any city" to null),
                onClickItemButton = { _, value -> picked = value },
                state = state
            )
        }
        compose.onNodeWithText("Any city").performClick()
        assertNull(picked)
        // A null value still counts as a selection, so the label is stored as for any other
        // option.
        assertEquals("Any city", state.selectedItemString.value)
    }
}
