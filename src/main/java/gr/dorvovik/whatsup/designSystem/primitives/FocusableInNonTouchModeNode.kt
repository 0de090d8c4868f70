/*
 * Decides on each focus query whether the element may take focus, reading the current input mode
 * from the composition local. While the mode is Touch, canFocus is false, and any other mode
 * allows focus.
 */
package gr.dorvovik.whatsup.designSystem.primitives

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalInputModeManager

internal class FocusableInNonTouchModeNode : Modifier.Node(), CompositionLocalConsumerModifierNode,
    FocusPropertiesModifierNode
{
    // Read through currentValueOf on every access, so it reflects the input mode at the moment
    // focus properties are applied.
    private val inputModeManager: InputModeManager
        get() = currentValueOf(LocalInputModeManager)

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.canFocus = inputModeManager.inputMode != InputMode.Touch
    }
}
