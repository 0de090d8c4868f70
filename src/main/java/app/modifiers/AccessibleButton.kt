package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/**
 * Tells screen readers what a tappable element is: a button when [button] is set, read as
 * [description], with [action] as the name of its click action. The click itself stays with the
 * element's own click modifier.
 */
fun Modifier.accessibleButton(button: Boolean, description: String?, action: String?): Modifier = semantics {
    if (button) role = Role.Button
    description?.let { contentDescription = it }
    action?.let { onClick(label = it, action = null) }
}
