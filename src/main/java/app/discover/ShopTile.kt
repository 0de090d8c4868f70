/*
 * Draws one discovery tile for a shop. The tile is a rounded card in inverted colours, and its
 * body comes from ShopTileContent. When the shop has a closed title, a closed overlay is laid over
 * the body. Tapping anywhere on the card passes the shop's vanity URL to onClick.
 */
package app.discover

import address.ShopTile
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.box.modifier.background
import extensions.setOnSingleClick
import box.containers.BOXColumn
import app.box.draw.BoxPadding
import box.theme.getInvertedColors
import box.theme.boxVariables

@Composable
fun ShopTile(
    modifier: Modifier = Modifier,
    shopTile: ShopTile,
    onClick: (vanityUrl: String) -> Unit,
) {
    // Padding comes before clip, background and click, so the 16 by 8 dp margin stays outside the
    // rounded card and outside its tap area.
    val finalModifier = modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .clip(RoundedCornerShape(boxVariables.radiusMedium))
        .background(getInvertedColors().basicBackground)
        .setOnSingleClick { onClick(shopTile.vanityUrl) }

    ConstraintLayout(
        modifier = finalModifier
    ) {

        val (content, closedOverlay) = createRefs()

        BOXColumn(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(content, ShopTileConstraints::applyConstraints),
            padding = BoxPadding(16.dp),
        ) {
            ShopTileContent(shopTile = shopTile).content(this)
        }

        // The title is copied to a local so that the null check below can smart-cast it to a
        // non-null String.
        val closedTitle = shopTile.closedTitle
        if (closedTitle != null) {
            // The overlay is declared after the content column, so it is drawn on top of the
            // content.
            ShopClosedOverlay(
                modifier = Modifier.constrainAs(closedOverlay, ShopTileFillConstraints::applyConstraints),
                text = closedTitle,
            )
        }

    }
}
