/*
 * Draws a 48dp tap target clipped with the theme's radiusFull rounding, with a 24dp drawable icon
 * centred in it, rotated and tinted as requested, that runs an optional click callback.
 */
package box.ui.atoms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.box.draw.BoxColor
import extensions.setOnSingleClick
import box.theme.getDefaultVariables
import box.theme.getInvertedColors

@Composable
internal fun StyledNavButton(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    tint: BoxColor = getInvertedColors().basicText,
    rotation: Float = 0f,
    onClick: (() -> Unit)? = null,
) {
    // Clip is applied before the click modifier, so anything the click modifier draws stays inside
    // the rounded shape. A null onClick still leaves a click handler, which then does nothing.
    val baseModifier = modifier.size(48.dp)
        .clip(RoundedCornerShape(getDefaultVariables().radiusFull))
        .setOnSingleClick(clickAction = { onClick?.invoke() })

    Box(
        modifier = baseModifier,
        contentAlignment = Alignment.Center,
    ) {
        // ImageConfig(drawableRes) carries no tint, so the tint parameter passed here is the one
        // StyledImage applies.
        StyledImage(
            config = ImageConfig(drawableRes),
            modifier = Modifier.rotate(rotation).size(24.dp),
            tint = tint.color,
        )
    }
}
