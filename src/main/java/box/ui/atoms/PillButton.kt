/*
 * Draws a single-line, pill-shaped themed button as a row of title text and an optional badge.
 * Height, border width and corner radius come from the default theme variables, and colors come
 * from the inverted palette, switched by the selection state. Taps go through a single-click
 * handler that only calls onClick. Horizontal padding is built from spacers instead of modifier
 * padding, so the trailing space changes when a badge is shown.
 */
package box.ui.atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import box.containers.BOXRow
import extensions.HorizontalSpace
import extensions.applyIf
import extensions.backgroundHex
import extensions.setOnSingleClick
import box.theme.getInvertedColors
import box.theme.getDefaultVariables
import box.theme.getDefaultTextStyles

/**
 * Pill-shaped tappable button with a rounded border.
 * Background and text colors depend on [isSelected].
 * [badgeCount], when set, is shown as a tinted badge after the title.
 */
@Composable
fun pillButton(
    modifier: Modifier = Modifier,
    title: String,
    isSelected: Boolean = false,
    useWeight: Boolean = false,
    badgeCount: Int? = null,
    onClick: () -> Unit,
) {
    // The inverted palette is read once and reused for the border, background, title color and
    // badge tint.
    val inverted = getInvertedColors()
    // The clip comes before the background and click modifiers, so the fill and the touch feedback
    // are cut to the same full-radius shape the border draws.
    BOXRow(
        modifier = modifier
            .height(getDefaultVariables().buttonHeight)
            .border(
                getDefaultVariables().buttonBorderWidth,
                inverted.basicStroke.color,
                RoundedCornerShape(getDefaultVariables().radiusFull)
            )
            .clip(RoundedCornerShape(getDefaultVariables().radiusFull))
            .backgroundHex(if (isSelected) inverted.basicAccentSecondary else inverted.basicBackground)
            .setOnSingleClick(true) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalSpace(20.dp)
        // With useWeight the title fills the width the row has left, so centering applies across
        // that space; otherwise the text only takes its own width.
        BOXText(
            modifier = Modifier.applyIf(useWeight) { weight(1f) },
            text = title,
            style = getDefaultTextStyles().bodySBold,
            color = if (isSelected) inverted.basicTextOnAccentSecondary else inverted.basicText,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // Without a badge the trailing 20dp matches the leading 20dp. With a badge the trailing
        // side is 8dp, then the badge, then 16dp.
        if (badgeCount == null) {
            HorizontalSpace(20.dp)
        }
        if (badgeCount != null) {
            Row(horizontalArrangement = Arrangement.Start) {
                HorizontalSpace(8.dp)
                // The badge is tinted with the title color, so it follows the title in both
                // selected and unselected states.
                ThemedBadge(
                    BadgeContent(badgeCount),
                    tint = (if (isSelected) inverted.basicTextOnAccentSecondary else inverted.basicText).color
                )
                HorizontalSpace(16.dp)
            }
        }
    }
}
