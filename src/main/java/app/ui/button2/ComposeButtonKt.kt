/*
 * Draws a design-system button whose colours, border, corner shape, padding and typography come
 * from one style object: either the caller's explicit style or one chosen by variant. Every colour
 * is resolved once for the enabled or disabled state and then passed to the Material3 Button, so
 * the button's own disabled colours never take effect. A remembered interaction source is shared
 * between the Button and a collector that tracks focus, and together with the hover state it
 * decides whether a grey focus border is drawn. Inside the button a row shows the leading icon,
 * plain text, annotated text and trailing icon, in that order, and each part is skipped when null.
 */
package app.ui.button2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import app.modifiers.applyBorderOnKeyBoardFocus
import app.shadow.ColorValue
import app.theme2.Typography
import radd.atoms.ButtonIcon
import radd.atoms.ButtonStyles
import radd.atoms.drawImage
import ui.containers.RADDRow

/**
 * Design-system button: takes its colours from [style] or from the [variant],
 * draws a border while focused and lays out optional icons and text in a row.
 */
@Composable
fun ComposeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    variant: ButtonVariant = ButtonVariant.Primary,
    minHeight: Dp? = null,
    buttonWidth: ButtonStyles = ButtonStyles.Fill,
    leadingIcon: ButtonIcon? = null,
    trailingIcon: ButtonIcon? = null,
    style: WuButtonStyle? = null,
    contentColor: ColorValue? = null,
    onClick: () -> Unit,
    content: ComposeButtonA11yProps = ComposeButtonA11yProps(),
    showFocusBorder: Boolean = false
) {
    // An explicit style wins over the variant; the variant is used only when style is null, with
    // each variant value mapped to its own style factory.
    val colors: WuButtonStyle = style ?: when (variant) {
        ButtonVariant.Primary -> WuButtonStyle.getFilledStyle()
        ButtonVariant.Secondary -> WuButtonStyle.getTonalStyle()
        ButtonVariant.SecondaryOnBlack -> WuButtonStyle.getOutlinedStyle()
        ButtonVariant.Tertiary -> WuButtonStyle.getTextStyle()
        ButtonVariant.Redirection -> WuButtonStyle.getDangerStyle()
        ButtonVariant.Obritec -> WuButtonStyle.getGhostStyle()
    }

    val borderSize = colors.borderWidth
    val textDecoration = colors.textDecoration

    val backgroundColor = if (enabled) colors.backgroundColor else colors.disabledStateBackgroundColor
    val borderColor = if (enabled) colors.borderColor else colors.disabledStateBorderColor
    // A non-null contentColor replaces the text colour in both states, so a disabled button given
    // contentColor keeps that colour instead of the disabled text colour.
    val textColor = contentColor ?: if (enabled) colors.textColor else colors.disabledStateTextColor
    val endIconColor = if (enabled) colors.endIconColor else colors.disabledStateEndIconColor
    val startIconColor = if (enabled) colors.startIconColor else colors.disabledStateStartIconColor

    val shape = colors.cornerRadius.shape

    // Fixed is matched with is, so its width property can be read through a smart cast; Wrap and
    // ButtonDefaults both wrap the content and centre it.
    val sizedModifier = when (buttonWidth) {
        ButtonStyles.Fill -> modifier.fillMaxWidth()
        ButtonStyles.Wrap, ButtonStyles.ButtonDefaults -> modifier.wrapContentWidth(Alignment.CenterHorizontally)
        is ButtonStyles.Fixed -> modifier.width(buttonWidth.width)
    }
    // Alpha is 1 when enabled; otherwise the style's disabled alpha fades the whole button, border
    // and content included.
    val alphaModifier = sizedModifier.alpha(if (enabled) 1f else colors.disabledStateAlpha)
    // With no minHeight given, the button is at least 48dp tall, the same as its minimum width set
    // below.
    val height = minHeight ?: 48.dp

    val interactionSource = remember { MutableInteractionSource() }
    var isFocused by remember { mutableStateOf(false) }
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Keyed on the remembered source, so a single collector runs for as long as this button stays
    // in composition; it only flips isFocused on focus and unfocus events and ignores presses and
    // hovers.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> isFocused = true
                is FocusInteraction.Unfocus -> isFocused = false
            }
        }
    }

    // The focus border is only drawn while focused and not hovered.
    val focusModifier = if (isFocused && !isHovered) {
        // This 2dp grey border is separate from the style's own border, which the Button draws
        // from borderSize.
        alphaModifier.border(2.dp, Color.Gray, shape)
    } else {
        alphaModifier
    }

    // The chain appends focusModifier, which itself starts from alphaModifier, so the size and
    // alpha modifiers are applied once whether focused or not.
    val buttonModifier = Modifier
        .then(focusModifier)
        .clip(shape)
        .defaultMinSize(minWidth = 48.dp, minHeight = height)
        .semantics(enabled, content)

    // Both container colours get backgroundColor, which has already been chosen for the enabled
    // state, so a disabled button keeps the style's disabled background. A border of zero width
    // means no border stroke at all.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.value,
            disabledContainerColor = backgroundColor.value
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = colors.elevation),
        border = if (borderSize > 0.dp) BorderStroke(borderSize, borderColor.value) else null,
        contentPadding = colors.contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource = interactionSource
    ) {
        // Icon and text gaps come from spaceBetweenIconAndText, and the content stays centred in
        // both directions.
        RADDRow(
            spacing = colors.spaceBetweenIconAndText,
            horizontalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                // Assigning to the icon object changes the ButtonIcon that the caller passed in,
                // not a copy made here.
                content.startImageContentDescription?.let { leadingIcon.contentDescription = it }
                drawImage(leadingIcon,
                    modifier = Modifier
                        .size(colors.iconsSize)
                        .align(Alignment.CenterVertically),
                    tint = startIconColor?.value
                )
            }

            // Uses the style's typography when set, otherwise Typography.button.
            val textStyle = (colors.typography ?: Typography.button).textStyle

            // Only the plain text gets the custom content description; when both text and
            // annotatedText are given, both are shown, plain text first.
            text?.let {
                Text(
                    text = it,
                    modifier = Modifier.semantics {
                        content.contentDescription?.let { description -> contentDescription = description }
                    },
                    color = textColor.value,
                    textDecoration = textDecoration,
                    style = textStyle,
                )
            }
            annotatedText?.let {
                Text(
                    text = it,
                    color = textColor.value,
                    textDecoration = textDecoration,
                    style = textStyle,
                )
            }

            if (trailingIcon != null) {
                content.endImageContentDescription?.let { trailingIcon.contentDescription = it }
                // Only the trailing icon takes a keyboard-focus border, and only when
                // showFocusBorder is true.
                drawImage(trailingIcon,
                    modifier = Modifier
                        .size(colors.iconsSize)
                        .align(Alignment.CenterVertically)
                        .applyBorderOnKeyBoardFocus(Color.Gray, showFocusBorder),
                    tint = endIconColor?.value
                )
            }
        }
    }
}

/** Adds the click label, role and state description of [content] to the button. */
private fun Modifier.semantics(enabled: Boolean, content: ComposeButtonA11yProps): Modifier =
    semantics(mergeDescendants = content.mergeDescendants) {
        // The action is null, so this only labels the click for accessibility services, while the
        // click itself is still handled by the Button's onClick.
        content.actionDescription?.let { onClick(label = it, action = null) }
        // The role is set only while enabled; a disabled button reports only the inactive state
        // description, if one is given.
        if (!enabled) {
            content.inactiveStateDescription?.let { stateDescription = it }
        } else {
            role = content.role
            content.activeStateDescription?.let { stateDescription = it }
        }
    }
