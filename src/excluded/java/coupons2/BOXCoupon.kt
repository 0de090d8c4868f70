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
import layouts.BOXBox
import box.containers.BOXColumn
import box.containers.BOXRow
import modifiers.HorizontalSpacer
import modifiers.VerticalSpacer
import modifiers.setBackgroundColor
import extensions.setOnSingleClick
import resources.BOXIcons
import styles.ImageCorners
import styles.Paddings
import theme.BOXColors
import theme.BOXDimens
import theme.BOXTypography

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
    // The whole card is one click target; the row and both cells are clipped with the same corner
    // radius.
    BOXRow(
        modifier = modifier
            .height(CardWidth)
            .clip(RoundedCornerShape(BOXDimens.cornerRadius))
            .setOnSingleClick(onClick = { onClick() }),
    ) {
        // Square image cell; its side equals the row height, so both use CardWidth and stay the
        // same size.
        BOXBox(
            modifier = Modifier
                .size(CardWidth)
                .clip(RoundedCornerShape(BOXDimens.cornerRadius))
                .setBackgroundColor(BOXColors.surface),
            contentAlignment = Alignment.Center,
        ) {
            StyledImage(
                config = ImageConfig(url = imageUrl),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                corners = ImageCorners(BOXDimens.cornerRadius - 4.dp),
            )
        }
        // Dashed separator between the image and the details
        Column(
            modifier = Modifier
                .width(2.dp)
                .padding(vertical = BOXDimens.cornerRadius)
                .fillMaxHeight()
                .setBackgroundColor(BOXColors.surface),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Six 2dp-wide, 8dp-tall dashes spread by SpaceBetween; the first and last sit at the
            // column's edges, inset by the corner-radius padding.
            repeat(6) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .setBackgroundColor(BOXColors.textSecondary),
                )
            }
        }
        // Takes all width left after the 104dp image cell and the 2dp separator, and uses the same
        // height and corner radius as the image cell.
        BOXColumn(
            modifier = Modifier
                .height(CardWidth)
                .weight(1f)
                .clip(RoundedCornerShape(BOXDimens.cornerRadius))
                .setBackgroundColor(BOXColors.surface),
            contentPadding = Paddings(16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            BOXText(
                text = discount,
                color = BOXColors.textPrimary,
                style = BOXTypography.title,
            )
            // Discount, shop and expiration lines are vertically centred as a group; the spacers
            // set their gaps.
            VerticalSpacer(2.dp)
            BOXText(
                text = shopName,
                color = BOXColors.textPrimary,
                style = BOXTypography.body,
            )
            VerticalSpacer(8.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The expiration icon and its spacer are shown only when active; otherwise the
                // expiration text starts flush left.
                if (isActive) {
                    StyledImage(
                        width = 14.dp,
                        height = 14.dp,
                        config = ImageConfig(BOXIcons.expiration),
                        tint = BOXColors.icons.primary,
                    )
                }
                if (isActive) {
                    HorizontalSpacer(8.dp)
                }
                BOXText(
                    text = expiration,
                    color = BOXColors.textSecondary,
                    style = BOXTypography.body,
                )
            }
        }
    }
}

/**
 * Used both as the card height and as the image cell's side, which keeps that cell square.
 */
private val CardWidth = 104.dp
