/*
 * Lays out one horizontal row: a small bordered image on the left, two stacked texts that take the
 * free width, and two stacked texts aligned to the right edge. The caller supplies the modifier
 * for the outer row and all four strings, and the image URL may be null.
 */
package coupons2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.box.draw.BoxCorners
import box.theme.boxTextStyles
import box.theme.boxVariables
import box.theme.getCurrentColors
import box.ui.atoms.BOXText
import box.ui.atoms.BoxBorder
import box.ui.atoms.ImageConfig
import box.ui.atoms.StyledImage
import extensions.HorizontalSpace
import extensions.VerticalSpace

@Composable
fun RedeemedCoupon(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    topLeft: String,
    bottomLeft: String,
    topRight: String,
    redeemedDateText: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalSpace(16.dp)

        // The image is fixed at 36 by 36 dp, framed by a 1 dp border in the basicStroke colour,
        // with radiusMedium corners.
        StyledImage(
            config = ImageConfig(
                url = imageUrl,
            ),
            width = 36.dp,
            height = 36.dp,
            appSession = BoxBorder(
                1.dp,
                getCurrentColors().basicStroke,
            ),
            corners = BoxCorners(boxVariables.radiusMedium),
        )

        HorizontalSpace(12.dp)

        // The 12 dp vertical padding on this inner row sets the row's height around the text. Its
        // weight of 1 gives it all the width left after the fixed spacers and the image.
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .weight(1f),
        ) {
            // With weight 1, the left column takes every bit of width the right column does not
            // need. The right column is therefore measured to its own content and pushed against
            // the end.
            Column(modifier = Modifier.weight(1f)) {
                BOXText(
                    text = topLeft,
                    style = boxTextStyles.bodyMRegular,
                    color = getCurrentColors().basicText,
                )

                VerticalSpace(2.dp)

                BOXText(
                    text = bottomLeft,
                    style = boxTextStyles.bodySRegular,
                    color = getCurrentColors().basicTextRecessive,
                )
            }

            // End alignment lines both right-hand texts up on their right edge. The 4 dp end
            // padding plus the 16 dp trailing spacer puts them 20 dp from the row's edge.
            Column(
                modifier = Modifier.padding(end = 4.dp),
                horizontalAlignment = Alignment.End
            ) {
                BOXText(
                    text = topRight,
                    style = boxTextStyles.bodyMRegular,
                    color = getCurrentColors().basicText,
                )

                VerticalSpace(2.dp)

                BOXText(
                    text = redeemedDateText,
                    style = boxTextStyles.bodySRegular,
                    color = getCurrentColors().basicTextRecessive,
                )
            }
        }

        HorizontalSpace(16.dp)
    }
}
