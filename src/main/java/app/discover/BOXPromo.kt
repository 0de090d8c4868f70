/*
 * Draws a tappable promo banner: a rounded, info-colored row with a 48 dp promo image and text
 * styled from an attributed string. The row and the image both report taps through the single
 * optional onDismiss callback. When onDismiss is null, every tap does nothing.
 */
package app.discover

import address.KmmAttributedStringText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import box.containers.BOXRow
import box.icons.Icons
import box.theme.boxVariables
import box.theme.getInvertedColors
import box.theme.boxTextStyles
import app.box.draw.BoxPadding
import box.ui.atoms.StyledImage
import box.ui.atoms.BOXText
import box.ui.atoms.ImageConfig
import extensions.HorizontalSpace
import app.box.modifier.background
import extensions.buildStyledText
import extensions.setOnSingleClick

// onDismiss receives true when the image is tapped, false when the rest of the row is tapped
@Composable
fun BOXPromo(
    modifier: Modifier = Modifier,
    text: KmmAttributedStringText,
    onDismiss: ((Boolean) -> Unit)? = null
) {
    // The caller's modifier goes only on this outer Column. The row builds its own modifier from a
    // fresh Modifier, so caller padding or sizing applies around the banner.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is clickable and reports false, which covers the text and the padding
        // around the image.
        BOXRow(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(boxVariables.radiusMedium))
                .background(getInvertedColors().basicBackgroundInfo)
                .setOnSingleClick { onDismiss?.invoke(false) },
            padding = BoxPadding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image has its own click handler that reports true, so a tap on the image can be
            // told apart from a tap elsewhere in the row.
            StyledImage(
                config = ImageConfig(drawableRes = Icons.promo),
                modifier = Modifier.setOnSingleClick(false) { onDismiss?.invoke(true) },
                width = 48.dp,
                height = 48.dp
            )
            HorizontalSpace(12.dp)
            // weight(1f) lets the text take the width left after the image and the 12 dp gap.
            BOXText(
                modifier = Modifier.weight(1f),
                text = text.buildStyledText(),
                style = boxTextStyles.bodyMRegular,
                color = getInvertedColors().basicAccent,
            )
        }
    }
}
