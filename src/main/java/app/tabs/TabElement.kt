/*
 * Draws one tab of a tab row: a centered text label whose color follows selection and, when
 * selected, a pointer icon below it. Only unselected tabs respond to clicks, while the selected
 * one can still take focus. Accessibility is set once on the outer column, which wipes its
 * children's semantics and announces the label, its position from the a11y props and a selected
 * state.
 */
package app.tabs

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.modifiers.noRippleClickable
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.graphics.Color
import radd.atoms.IconSource
import radd.atoms.TextComponent
import radd.atoms.drawIcon
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import ui.containers.RADDBox
import ui.containers.RADDColumn

@Composable
fun TabElement(
    modifier: Modifier = Modifier,
    label: String? = null,
    selected: Boolean = false,
    a11yProps: TabElementA11yProps = TabElementA11yProps(),
    onClick: () -> Unit = {}
) {

    // A selected tab gets no click handler, so tapping it again does nothing, but it stays
    // focusable so keyboard and accessibility focus can still reach it.
    val clickableModifier = if (selected) {
        modifier.focusable()
    } else {
        modifier.noRippleClickable(
            focusBorderColor = Color.Transparent,
            onClick = onClick
        )
    }

    // A null or empty label draws nothing at all, not even an empty slot of the minimum size.
    if (!label.isNullOrEmpty()) {
        // The 48dp minimum keeps the touch target usable for short labels.
        RADDColumn(
            modifier = clickableModifier
                .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                .tabSemantics(
                    selected = selected,
                    label = label,
                    a11yProps = a11yProps
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RADDBox(
                modifier = Modifier.defaultMinSize(
                    minHeight = 22.dp
                ),
                contentAlignment = Alignment.Center
            ) {
                // The text's own semantics are cleared so the label is read only once, through the
                // column's content description.
                TextComponent(
                    modifier = Modifier.clearAndSetSemantics {},
                    text = label ?: "",
                    style = Typography.instance.heading2,
                    color = if (selected) ThemeHolder.theme.colors.selectedText else ThemeHolder.theme.colors.unselectedText,
                    textAlign = TextAlign.Center
                )
            }

            // Only the selected tab adds the gap and pointer icon, so its content is taller by
            // those two items.
            if (selected) {
                Spacer(modifier = Modifier.height(12.dp))
                drawIcon(IconSource(R.drawable.tab_pointer_icon))

            }

        }
    }
}

private fun Modifier.tabSemantics(
    selected: Boolean,
    label: String?,
    a11yProps: TabElementA11yProps
) = clearAndSetSemantics {
    val stateDescription =
        if (selected) DSQApplication.getAppContext().getString(R.string.a11y_default_selected_state_description) else ""
    // Only unselected tabs get the tab role and an announced click label, and the action itself is
    // passed as null.
    if (!selected) {
        role = Role.Tab
        onClick(
            label = DSQApplication.getAppContext().getString(R.string.a11y_tab_action_description),
            action = null
        )
    }
    // For label "Home", index 2 and total 4 this gives "Home, ", then the list-position string
    // formatted with 2 and 4, then ". " and the selected text; an unselected tab ends at ". "
    // since its state text is empty, and a missing index or total is formatted as an empty string.
    contentDescription = buildString {
        append(label)
        append(", ")
        append(
            DSQApplication.getAppContext().getString(
                R.string.a11y_default_tab_in_list, a11yProps.indexToAnnounce ?: "",
                a11yProps.totalListSizeToAnnounce ?: ""
            )
        )
        append(". ")
        append(stateDescription)
    }
}.semantics(mergeDescendants = true) {}
