/*
 * Draws a pill-shaped button of fixed height, with its colours and sizes taken from the current
 * theme, holding one centred line of bold text. The variant picks all three colours: Primary uses
 * the accent for both fill and border with on-accent text, and any other variant uses the
 * background fill with a stroke border and normal text. There is no disabled state, so every tap
 * reaches onClick.
 */
package atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.box.modifier.background
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.theme.getDefaultVariables
import box.ui.atoms.BOXText
import box.ui.atoms.ButtonVariant

/** The BOX screens' text button: Primary is filled with the accent, Secondary is outlined. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    variant: ButtonVariant = ButtonVariant.Primary,
    onClick: () -> Unit,
) {
    val colors = getCurrentColors()
    val variables = getDefaultVariables()
    val shape = RoundedCornerShape(variables.radiusFull)
    // Any variant other than Primary gets the outlined look.
    val primary = variant == ButtonVariant.Primary
    // Clip comes before background so the fill follows the pill shape. Clickable comes before
    // padding, so the 20dp side padding is tappable too.
    Box(
        modifier = modifier
            .height(variables.buttonHeight)
            .clip(shape)
            .background(if (primary) colors.basicAccent else colors.basicBackground)
            .border(variables.buttonBorderWidth, (if (primary) colors.basicAccent else colors.basicStroke).color, shape)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // With maxLines = 1, text too long for the width is cut rather than wrapped, because the
        // height is fixed.
        BOXText(
            text = text,
            style = getDefaultTextStyles().bodyMBold,
            color = if (primary) colors.basicTextOnAccent else colors.basicText,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
