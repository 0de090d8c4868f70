package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/** Tells accessibility services that this is a switch, whether it is on and whether it can be used. */
fun Modifier.checkableModifier(checked: Boolean, disabled: Boolean): Modifier = semantics {
    role = Role.Switch
    toggleableState = ToggleableState(checked)
    if (disabled) disabled()
}
