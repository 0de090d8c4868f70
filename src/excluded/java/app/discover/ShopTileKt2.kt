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
import atoms.AppImage
import atoms.AppText
import atoms.ImageBorder
import box.ui.atoms.ImageConfig
import extensions.HorizontalSpace
import extensions.VerticalSpace
import app.box.modifier.background
import extensions.setOnSingleClick
import containers.AppColumn
import box.icons.Icons
import address.ShopTile
import styling.BorderColor
import styling.ImageCorners
import styling.ImagePadding
import box.theme.ColorScheme
import theme.Corners
import theme.TextStyles
import app.util.emptyValue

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
        // Each extra shows only when non-null; an absent value drops its icon, text and spacing
        // together, so the remaining items close up.
        extra1?.let {
            AppImage(
                config = ImageConfig(
                    drawableRes = Icons.deliveryTime
                ),
                tint = ColorScheme.getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            AppText(
                text = extra1,
                textStyle = TextStyles.PRODUCT_OFFER_TITLE,
                color = ColorScheme.getInvertedColors().basicText
            )
            // Trailing space is added after every present item, including the last one in the row.
            HorizontalSpace(8.dp)
        }
        extra2?.let {
            AppImage(
                config = ImageConfig(
                    drawableRes = Icons.minimumOrder
                ),
                tint = ColorScheme.getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            AppText(
                text = extra2,
                textStyle = TextStyles.PRODUCT_OFFER_TITLE,
                color = ColorScheme.getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
        extra3?.let {
            AppImage(
                config = ImageConfig(
                    drawableRes = Icons.deliveryFee
                ),
                tint = ColorScheme.getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            AppText(
                text = extra3,
                textStyle = TextStyles.PRODUCT_OFFER_TITLE,
                color = ColorScheme.getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
    }
}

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
        // A null rating hides the icon and its spacing, leaving the cuisine text at the start of
        // the row.
        rating?.let {
            AppImage(
                config = ImageConfig(
                    drawableRes = Icons.rating
                ),
                tint = ColorScheme.getInvertedColors().basicText.color
            )
            HorizontalSpace(4.dp)
            AppText(
                text = rating,
                textStyle = TextStyles.PRODUCT_OFFER_TITLE,
                color = ColorScheme.getInvertedColors().basicText
            )
            HorizontalSpace(8.dp)
        }
        // The cuisine is always shown and wraps to at most two lines, ending in an ellipsis when
        // longer.
        AppText(
            text = cuisine,
            maxLines = 2,
            textStyle = TextStyles.PRODUCT_OFFER_subTitle,
            color = ColorScheme.getInvertedColors().basicText,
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
            .clip(RoundedCornerShape(Corners.tile))
            .setOnSingleClick {
                // The click hands back the vanity URL, not the tile itself, so the caller only
                // sees where to navigate.
                onClick.invoke(shopTile.getVanityUrl())
            }
    ) {
        val (backgroundRef, stripRef, contentRef, overlayRef) = createRefs()

        Box(
            modifier = Modifier
                .aspectRatio(3.0625f)
                .background(ColorScheme.getInvertedColors().basicBackgroundSubtle)
                .fillMaxWidth()
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Cropping fills the banner box whatever the source image's proportions, at the cost
            // of trimming its edges.
            AppImage(
                config = ImageConfig(
                    url = shopTile.getBackgroundImageUrl()
                ),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The logo sits over the background image at the top start corner; declared after the
            // background so it draws on top of it.
            AppImage(
                config = ImageConfig(
                    url = shopTile.getImageUrl()
                ),
                width = 56.dp,
                height = 56.dp,
                border = ImageBorder(1.dp, listOf(BorderColor(ColorScheme.getInvertedColors().basicStrokeSubtle))),
                corners = ImageCorners(Corners.logo),
                padding = ImagePadding(top = 16.dp, end = 8.dp)
            )
        }

        // Strip with rounded top corners laid over the bottom edge of the background image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(RoundedCornerShape(topStart = Corners.tile, topEnd = Corners.tile))
                .background(ColorScheme.getInvertedColors().basicBackgroundCard)
                .constrainAs(stripRef) {
                    // Anchoring the strip's bottom to the image's bottom makes it overlap the last
                    // 8dp of the image, so its rounded top corners look like the content panel
                    // curving up into the picture.
                    bottom.linkTo(backgroundRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        AppColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorScheme.getInvertedColors().basicBackgroundCard)
                .constrainAs(contentRef) {
                    // The content starts directly under the background image, meeting the strip so
                    // the two read as one surface of the same tile colour.
                    top.linkTo(backgroundRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            VerticalSpace(8.dp)
            AppText(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = shopTile.getTitle(),
                textStyle = TextStyles.SHOP_TILE_TITLE,
                color = ColorScheme.getInvertedColors().basicText
            )
            VerticalSpace(4.dp)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both halves take equal weight, so rating with cuisine and the extras each get
                // half the row width regardless of their text length.
                showRatingAndCuisine(
                    modifier = Modifier.weight(1f),
                    rating = shopTile.getRatingText(),
                    cuisine = shopTile.getCuisine(),
                )
                showExtras(
                    modifier = Modifier.weight(1f),
                    extra1 = shopTile.getDeliveryTime(),
                    extra2 = shopTile.getMinimumOrderPrice(),
                    extra3 = shopTile.getDeliveryFee(),
                )
            }
            // The tags block and the space above it are skipped entirely when there are no tags,
            // so empty tiles don't gain an extra gap.
            if (shopTile.getTags().isNotEmpty()) {
                VerticalSpace(8.dp)
                ShopTags(tags = shopTile.getTags())
            }
            VerticalSpace(8.dp)
        }

        // Optional overlay stretched across the whole tile
        shopTile.getName()?.let {
            showExtrasTitle(
                Modifier.constrainAs(overlayRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Percent sizing makes the overlay match the whole tile, including the content
                    // column, rather than wrapping its own content; without it the overlay would
                    // not cover the tile.
                    width = Dimension.percent(1f)
                    height = Dimension.percent(1f)
                },
                it
            )
        }
    }
}
