/*
 * Renders a clickable shop card as a ConstraintLayout. A wide banner holds a cropped background
 * image with a small bordered logo. Below it sits a card-colored body with the shop name, a row of
 * rating, cuisine and delivery details, and optional tags. A full-size overlay is added when the
 * shop has a closed title. showShopTile builds the card and places showRatingAndCuisine and
 * showExtras side by side in the body row. Every color comes from getInvertedColors(), so the tile
 * uses the inverted palette throughout.
 */
package app.discover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.box.draw.BoxCorners
import box.containers.BOXColumn
import box.theme.boxTextStyles
import box.theme.boxVariables
import box.theme.getInvertedColors
import box.ui.atoms.BOXText
import box.ui.atoms.BoxBorder
import box.ui.atoms.ImageConfig
import box.ui.atoms.StyledImage
import extensions.HorizontalSpace
import extensions.VerticalSpace
import app.box.modifier.background
import extensions.setOnSingleClick
import box.icons.Icons
import address.ShopTile
import app.util.emptyValue

/**
 * Each of the three optional values adds an icon, a 4dp gap, its text and an 8dp trailing gap, but
 * only when it is non-null. Null values leave no trace, so with all three null the Row stays
 * empty. The 8dp gap also follows the last shown item, leaving trailing space at the row's end.
 */
@Composable
fun showExtras(
    modifier: Modifier = Modifier,
    extra1: String? = null,
    extra2: String? = null,
    extra3: String? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        extra1?.let {
            StyledImage(
                config = ImageConfig(
                    drawableRes = Icons.deliveryTime
                ),
                tint = getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            BOXText(
                text = extra1,
                style = boxTextStyles.bodySBold,
                color = getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
        extra2?.let {
            StyledImage(
                config = ImageConfig(
                    drawableRes = Icons.minimumOrder
                ),
                tint = getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            BOXText(
                text = extra2,
                style = boxTextStyles.bodySBold,
                color = getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
        extra3?.let {
            StyledImage(
                config = ImageConfig(
                    drawableRes = Icons.deliveryFee
                ),
                tint = getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            BOXText(
                text = extra3,
                style = boxTextStyles.bodySBold,
                color = getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
    }
}

/**
 * The rating, with its icon and gaps, is drawn only when non-null. The cuisine text is always
 * drawn, falling back to emptyValue() when no cuisine is passed.
 */
@Composable
fun showRatingAndCuisine(
    modifier: Modifier = Modifier,
    rating: String? = null,
    cuisine: String = emptyValue()
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        rating?.let {
            StyledImage(
                config = ImageConfig(
                    drawableRes = Icons.rating
                ),
                tint = getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            BOXText(
                text = rating,
                style = boxTextStyles.bodySBold,
                color = getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
        // The cuisine is drawn even without a rating. It wraps to at most two lines and is cut
        // with an ellipsis, so a long cuisine list cannot push the row taller than two text lines.
        BOXText(
            text = cuisine,
            maxLines = 2,
            style = boxTextStyles.bodySRegular,
            color = getInvertedColors().basicText,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun showShopTile(
    modifier: Modifier = Modifier,
    shopTile: ShopTile,
    onClick: (url: String) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(boxVariables.radiusMedium))
            .setOnSingleClick {
                // The whole padded, clipped tile is the click target, and it reports only the
                // shop's vanityUrl to the caller.
                onClick.invoke(shopTile.vanityUrl)
            }
    ) {
        // The overlay reference is used only when closedTitle is non-null. Otherwise it is created
        // but left unconstrained and unused.
        val (backgroundRef, stripRef, contentRef, overlayRef) = createRefs()

        // The banner height follows from its width through the 3.0625 ratio. For example, a
        // 343dp-wide tile gives 343 / 3.0625 = 112dp of height.
        Box(
            modifier = Modifier
                .aspectRatio(3.0625f)
                .background(getInvertedColors().basicBackgroundSubtle)
                .fillMaxWidth()
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The background image fills the whole banner and is cropped to cover it, so images
            // with other proportions are trimmed rather than letterboxed.
            StyledImage(
                config = ImageConfig(
                    url = shopTile.backgroundImageUrl
                ),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The box's TopStart alignment places the 56dp logo in the top-left corner. It is
            // pushed 16dp down and drawn with a 1dp subtle border and small rounded corners.
            StyledImage(
                config = ImageConfig(
                    url = shopTile.imageUrl
                ),
                width = 56.dp,
                height = 56.dp,
                modifier = Modifier.padding(top = 16.dp, end = 8.dp),
                appSession = BoxBorder(1.dp, getInvertedColors().basicStrokeSubtle),
                corners = BoxCorners(boxVariables.radiusSmall),
            )
        }

        // Strip with rounded top corners laid over the bottom edge of the background image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(topStart = boxVariables.radiusMedium, topEnd = boxVariables.radiusMedium))
                .background(getInvertedColors().basicBackgroundCard)
                .constrainAs(stripRef) {
                    // Tying the strip's bottom to the banner's bottom makes it overlap the
                    // banner's last 8dp. Its card color and rounded top corners then read as the
                    // body rising into the image with a curved edge.
                    bottom.linkTo(backgroundRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        BOXColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(getInvertedColors().basicBackgroundCard)
                .constrainAs(contentRef) {
                    // The body starts exactly at the banner's bottom edge, directly under the
                    // overlapping strip, so the two card-colored areas join without a seam.
                    top.linkTo(backgroundRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            VerticalSpace(8.dp)
            BOXText(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = shopTile.name,
                style = boxTextStyles.bodyMBold,
                color = getInvertedColors().basicText
            )
            VerticalSpace(4.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both children get weight 1f, so the rating/cuisine group and the extras group
                // each take half of the row's width, whatever the length of their text.
                showRatingAndCuisine(
                    modifier = Modifier.weight(1f),
                    rating = shopTile.ratingText,
                    cuisine = shopTile.cuisine,
                )
                showExtras(
                    modifier = Modifier.weight(1f),
                    extra1 = shopTile.deliveryTime,
                    extra2 = shopTile.minimumOrderPrice,
                    extra3 = shopTile.deliveryFee,
                )
            }
            // The tag section and its 8dp spacer appear only when there is at least one tag. An
            // empty list adds no extra height.
            if (shopTile.tags.isNotEmpty()) {
                VerticalSpace(8.dp)
                ShopTags(tags = shopTile.tags)
            }
            VerticalSpace(8.dp)
        }

        // Optional overlay stretched across the whole tile
        shopTile.closedTitle?.let {
            // The overlay is pinned to all four parent edges at 100% width and height, so it
            // covers both the banner and the body. Because it is declared last, it is drawn on top
            // of them.
            ShopClosedOverlay(
                Modifier.constrainAs(overlayRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.percent(1f)
                    height = Dimension.percent(1f)
                },
                it
            )
        }
    }
}
