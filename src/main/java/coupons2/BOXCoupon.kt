/*
 * Draws a tappable coupon card as one row: a square image tile, a dashed vertical separator, and a
 * details column with the discount, shop name and expiration line. CardWidth sets both the row
 * height and the tile side, so the tile stays square and the details column matches its height.
 * The expiration icon and the space after it appear only when isActive is true, while the
 * expiration text always shows. A tap anywhere on the row goes through setOnSingleClick to
 * onClick.
 */
package coupons2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import box.ui.atoms.StyledImage
import box.ui.atoms.BOXText
import box.ui.atoms.ImageConfig
import app.box.draw.BoxCorners
import app.box.draw.BoxPadding
import app.box.modifier.background
import box.containers.StyledBox
import box.containers.BOXColumn
import box.containers.BOXRow
import box.icons.Icons
import box.theme.boxTextStyles
import box.theme.boxVariables
import box.theme.getCurrentColors
import extensions.HorizontalSpace
import extensions.VerticalSpace
import extensions.setOnSingleClick

@Composable
fun BOXCoupon(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    discount: String,
    shopName: String,
    expiration: String,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    // The row's height is fixed at CardWidth, and the clip rounds its outer corners so each
    // child's background stays inside the rounded outline.
    BOXRow(
        modifier = modifier
            .height(CardWidth)
            .clip(RoundedCornerShape(boxVariables.radiusMedium))
            .setOnSingleClick(clickAction = { onClick() }),
    ) {
        // The tile takes CardWidth in both directions, 104dp by 104dp, and keeps its own rounded
        // card background apart from the details column.
        StyledBox(
            modifier = Modifier
                .size(CardWidth)
                .clip(RoundedCornerShape(boxVariables.radiusMedium))
                .background(getCurrentColors().basicBackgroundCard),
            alignment = Alignment.Center,
        ) {
            // The image fills the tile minus 8dp on each side, leaving 88dp by 88dp, and its
            // corner radius is 4dp smaller than the tile's.
            StyledImage(
                config = ImageConfig(url = imageUrl),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                corners = BoxCorners(boxVariables.radiusMedium - 4.dp),
            )
        }
        // Dashed separator between the image and the details
        Column(
            modifier = Modifier
                .width(2.dp)
                .padding(vertical = boxVariables.radiusMedium)
                .fillMaxHeight()
                .background(getCurrentColors().basicBackgroundCard),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The dash count stays at six whatever the height; SpaceBetween spreads them over the
            // column height left after radiusMedium padding at top and bottom, so only the gaps
            // between dashes change.
            repeat(6) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(getCurrentColors().basicTextRecessive),
                )
            }
        }
        // weight(1f) gives this column all the row width left after the 104dp tile and the 2dp
        // separator, and it centres its text vertically within the card height.
        BOXColumn(
            modifier = Modifier
                .height(CardWidth)
                .weight(1f)
                .clip(RoundedCornerShape(boxVariables.radiusMedium))
                .background(getCurrentColors().basicBackgroundCard),
            padding = BoxPadding(16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            BOXText(
                text = discount,
                color = getCurrentColors().basicText,
                style = boxTextStyles.titleS,
            )
            VerticalSpace(2.dp)
            BOXText(
                text = shopName,
                color = getCurrentColors().basicText,
                style = boxTextStyles.bodyMRegular,
            )
            VerticalSpace(8.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When isActive is false, both this icon and the spacer below are skipped, so the
                // expiration text starts flush with the discount and shop name.
                if (isActive) {
                    StyledImage(
                        width = 14.dp,
                        height = 14.dp,
                        config = ImageConfig(Icons.expiration),
                        tint = getCurrentColors().basicText.color,
                    )
                }
                // This check uses the same flag as the icon, so the 8dp gap only appears when
                // there is an icon to separate from the text.
                if (isActive) {
                    HorizontalSpace(8.dp)
                }
                BOXText(
                    text = expiration,
                    color = getCurrentColors().basicTextRecessive,
                    style = boxTextStyles.bodyMRegular,
                )
            }
        }
    }
}

/**
 * The value serves as a height and a width alike: the row height, the tile side and the details
 * column height all use it.
 */
private val CardWidth = 104.dp
