/*
 * Draws a pill-shaped button that shows a tinted image, with colours taken from the current theme
 * according to style and enabled state. The chosen colour pair drives both the background and the
 * image tint, and a click reaches onClick only while enabled.
 */
package box.ui.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import extensions.setOnClick
import extensions.backgroundHex
import box.theme.getCurrentColors
import box.theme.getDefaultVariables

@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    imageModel: ImageConfig,
    style: ButtonVariant = ButtonVariant.Primary,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Disabled takes priority over style, and any style other than Secondary uses the accent pair.
    val (backgroundColor, tintColor) = if (enabled) {
        when (style) {
            ButtonVariant.Secondary -> Pair(getCurrentColors().basicAccentSecondary, getCurrentColors().basicTextOnAccentSecondary)
            else -> Pair(getCurrentColors().basicAccent, getCurrentColors().basicTextOnAccent)
        }
    } else {
        Pair(getCurrentColors().interactionStatesDisabledAccentDisabled, getCurrentColors().interactionStatesDisabledTextOnAccentDisabled)
    }

    // Clip comes before the background and click modifiers, so both the fill and the ripple follow
    // the fully rounded shape.
    val buttonModifier = modifier
        .height(getDefaultVariables().buttonHeight)
        .clip(RoundedCornerShape(getDefaultVariables().radiusFull))
        .backgroundHex(backgroundColor)
        .semantics {
            role = Role.Button
        }
        .setOnClick(ripple = enabled) {
            if (enabled) {
                onClick?.invoke()
            }
        }

    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.Center
    ) {
        StyledImage(
            imageModel,
            Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            tint = tintColor.color
        )
    }
}
