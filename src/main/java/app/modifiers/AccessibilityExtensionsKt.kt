/*
 * Adds Compose accessibility semantics to modifiers: a spoken summary of a string list, and state
 * and action wording for selectors, switches, buttons and expandable text. All wording comes from
 * string resources read through the context returned by DSQApplication.getAppContext. Every
 * onClick call here passes a null action. It only sets the click label that accessibility services
 * announce and adds no click handling of its own.
 */
package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/**
 * Returns the receiver unchanged when the list is null or empty. Otherwise the title and the
 * joined items form one description, e.g. title "Days" with ["Mon", "Tue"] gives "Days. Mon, Tue".
 */
fun Modifier.setListContentDescription(listTitle: String? = null, list: List<String>?): Modifier {
    return if (!list.isNullOrEmpty()) {
        val listDescription = list.joinToString(separator = ", ")
        val fullDescription = buildString {
            listTitle?.let {
                append(listTitle)
            } ?: ""
            append(". ")
            append(listDescription)
        }
        this.then(
            Modifier.semantics(mergeDescendants = false) {
                this.contentDescription = fullDescription
            }
        )
    } else {
        this
    }
}

fun Modifier.withSelectionSemantics(
    selected: Boolean,
    disabled: Boolean,
    label: String?,
    mergeDescendants: Boolean
): Modifier {
    return this.semantics(mergeDescendants) {
        label?.let { this.contentDescription = label }
        when {
            disabled -> this.stateDescription = DSQApplication.getAppContext().getString(
                    R.string.a11y_default_selector_disabled_state_description
                )

            selected -> this.stateDescription = DSQApplication.getAppContext().getString(
                    R.string.a11y_default_selector_selected_state_description
                )

            else -> this.onClick(
                label = DSQApplication.getAppContext().getString(
                        R.string.a11y_default_selector_unselected_action_description
                    ),
                action = null
            )
        }
    }
}

fun Modifier.withSwitchSemantics(
    checked: Boolean,
    ctaInactive: Boolean,
): Modifier {
    return this.semantics(mergeDescendants = true) {
        this.role = Role.Switch
        // An inactive call to action reports only that state, with no on/off state and no action
        // label.
        if (ctaInactive) {
            stateDescription = DSQApplication.getAppContext().getString(
                R.string.a11y_default_cta_inactive_state
            )
        } else {
            // Both the state description and the action label follow the checked value.
            stateDescription = if (checked) DSQApplication.getAppContext().getString(R.string.a11y_default_switch_active_state)
            else DSQApplication.getAppContext().getString(R.string.a11y_default_switch_inactive_state)
            onClick(
                label = if (checked) DSQApplication.getAppContext()
                    .getString(R.string.a11y_default_switch_active_action)
                else DSQApplication.getAppContext()
                    .getString(R.string.a11y_default_switch_inactive_action),
                action = null
            )
        }
    }
}

fun Modifier.withButtonSemantics(
    hasButtonRole: Boolean = true,
    description: String? = null,
    actionLabel: String? = null,
): Modifier {
    return this.semantics(mergeDescendants = true) {
        if (hasButtonRole) {
            this.role = Role.Button
        }
        description?.let { contentDescription = description }
        // Without an actionLabel no click label is set. The button role still depends only on
        // hasButtonRole.
        actionLabel?.let {
            onClick(
                label = actionLabel,
                action = null
            )
        }
    }
}

fun Modifier.withExpandableTextSemantics(
    expanded: Boolean
): Modifier {
    return this.semantics(mergeDescendants = true) {
        // The role is always a button, and the state and action wording switch on expanded.
        this.role = Role.Button
        stateDescription = if (expanded) DSQApplication.getAppContext()
            .getString(R.string.a11y_default_expandable_text_expanded_state_description)
        else DSQApplication.getAppContext()
            .getString(R.string.a11y_default_expandable_text_collapsed_state_description)
        onClick(
            label = if (expanded) DSQApplication.getAppContext()
                .getString(R.string.a11y_default_expandable_text_expanded_action_description)
            else DSQApplication.getAppContext().getString(
                R.string.a11y_default_expandable_text_collapsed_action_description
            ),
            action = null
        )
    }
}
