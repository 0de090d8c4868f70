package app.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R

/** noRippleClickable's twin that keeps the ripple: the border shows while the keyboard focus is here. */
fun Modifier.rippleClickable(focusBorderColor: Color? = null, onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }
    this.onFocusChanged { isFocused = it.isFocused }
        .applyBorderOnKeyBoardFocus(focusBorderColor, isFocused)
        .clickable(interactionSource = interactionSource, indication = LocalIndication.current, onClick = onClick)
}

/** Tells the screen reader whether the row's content is expanded or collapsed. */
fun Modifier.expandedState(expanded: Boolean): Modifier = semantics {
    stateDescription = DSQApplication.getAppContext().getString(
        if (expanded) R.string.a11y_default_expandable_text_expanded_state_description
        else R.string.a11y_default_expandable_text_collapsed_state_description
    )
}

/** Gives an element without text of its own the description a screen reader announces. */
fun Modifier.accessibilityDescription(description: String): Modifier = semantics {
    contentDescription = description
}
