/*
 * Draws a pill-shaped button that is at least buttonHeight tall and grows with its text, padded
 * 20dp sideways and 8dp vertically. The fill and text colours are chosen in order: the disabled
 * state wins over the variant, then Primary gets the accent and on-accent colours, and any other
 * variant gets the background and normal text colours. The border is always basicStroke, whatever
 * the variant. Taps reach onClick only while enabled.
 */
package box.ui.atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.box.modifier.background
import box.theme.boxTextStyles
import box.theme.boxVariables
import box.theme.getCurrentColors

/**
 * The BOX button: filled with the accent colour (Primary) or outlined (Secondary), pill-shaped;
 * a disabled button takes the disabled colours and ignores taps.
 */
@Composable
fun BoxButton(
    modifier: Modifier = Modifier,
    text: String,
    variant: ButtonVariant = ButtonVariant.Primary,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val colors = getCurrentColors()
    val shape = RoundedCornerShape(boxVariables.radiusFull)
    // Because the disabled case is checked first, a disabled Primary and a disabled Secondary look
    // the same. For example, enabled = false with Primary gives the disabled accent fill, not
    // basicAccent.
    val background = when {
        !enabled -> colors.interactionStatesDisabledAccentDisabled
        variant == ButtonVariant.Primary -> colors.basicAccent
        else -> colors.basicBackground
    }
    // The text colour follows the same order as the fill, so disabled text always gets the
    // disabled on-accent colour.
    val textColor = when {
        !enabled -> colors.interactionStatesDisabledTextOnAccentDisabled
        variant == ButtonVariant.Primary -> colors.basicTextOnAccent
        else -> colors.basicText
    }
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = boxVariables.buttonHeight)
            .clip(shape)
            .background(background)
            .border(boxVariables.buttonBorderWidth, colors.basicStroke.color, shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        BOXText(text = text, style = boxTextStyles.bodyMBold, color = textColor)
    }
}
