/*
 * Dims whatever it is laid over with the basic background colour at 30% alpha and pins a small
 * badge, a closed icon followed by the given text, to its top-end corner. The caller's modifier
 * sets the overlay's size and position, and the Box's TopEnd content alignment places the badge.
 */
package app.discover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import box.ui.atoms.StyledImage
import box.ui.atoms.BOXText
import box.ui.atoms.ImageConfig
import box.containers.BOXRow
import box.theme.boxVariables
import box.theme.getCurrentColors
import box.theme.getDefaultTextStyles
import box.theme.getInvertedColors
import extensions.HorizontalSpace
import app.box.modifier.background
import box.icons.Icons

@Composable
fun ShopClosedOverlay(
    modifier: Modifier = Modifier,
    text: String,
) {
    Box(
        modifier = modifier.background(
            getCurrentColors().basicBackground.copy(alpha = 0.3f)
        ),
        contentAlignment = Alignment.TopEnd,
    ) {

        BOXRow(
            modifier = Modifier.padding(top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(boxVariables.radiusSmall))
                .background(getCurrentColors().basicBackgroundCard),
            spacing = 4.dp,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These spacers add to whatever spacing BOXRow places between its children, leaving an
            // 8dp spacer before the icon and a 12dp spacer after the text.
            HorizontalSpace(8.dp)
            StyledImage(
                config = ImageConfig(Icons.Closed),
                width = 18.dp, height = 18.dp, tint = getCurrentColors().basicText.color
            )
            HorizontalSpace(6.dp)
            BOXText(text = text, style = getDefaultTextStyles().microCopyRegular, color = getCurrentColors().basicText)
            HorizontalSpace(12.dp)
        }
    }
}
