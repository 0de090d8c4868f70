/*
 * Builds the body of a shop tile from a ShopTile value. An 88 dp rounded image sits beside a
 * column holding the name, then rating and cuisine, then delivery details, and tags follow when
 * there are any. The caller composes the body inside its own column by calling content with that
 * column's scope.
 */
package app.discover

import address.ShopTile
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import box.ui.atoms.StyledImage
import box.ui.atoms.BOXText
import box.ui.atoms.ImageConfig
import extensions.VerticalSpace
import app.box.draw.BoxCorners
import box.theme.getDefaultTextStyles
import box.theme.getInvertedColors

internal class ShopTileContent(
    private val shopTile: ShopTile,
){

    /**
     * Emits the row and the optional tags as siblings in the caller's column, so the tags line up
     * below the row rather than inside it.
     */
    @Composable
    fun content(columnScope: ColumnScope) {

        // region Content Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // region Shop Image
            StyledImage(
                config = ImageConfig(
                    url = shopTile.imageUrl,
                ),
                width = 88.dp,
                height = 88.dp,
                corners = BoxCorners(
                    radius = 12.dp,
                ),
            )
            // endregion
            Column(
                modifier = Modifier.padding(start = 16.dp),
            ) {
                // region Shop Title
                BOXText(
                    text = shopTile.name,
                    modifier = Modifier.fillMaxWidth(),
                    style = getDefaultTextStyles().titleS,
                    color = getInvertedColors().basicText,
                )
                // endregion
                // region Shop Details
                VerticalSpace(4.dp)
                // The 4 dp spacers above and below this line keep the title, the rating line and
                // the extras line evenly separated.
                showRatingAndCuisine(
                    modifier = Modifier
                        .fillMaxWidth(),
                    rating = shopTile.ratingText,
                    cuisine = shopTile.cuisine,
                )
                VerticalSpace(4.dp)
                // Arguments are matched by name, so minimumOrderPrice goes to extra2 and
                // deliveryFee goes to extra3, even though they are written in the other order.
                showExtras(
                    modifier = Modifier
                        .fillMaxWidth(),
                    extra1 = shopTile.deliveryTime,
                    extra3 = shopTile.deliveryFee,
                    extra2 = shopTile.minimumOrderPrice,
                )
                // endregion
            }
        }
        // endregion
        // region Tag Info
        if (shopTile.tags.isNotEmpty()) {
            // The 8 dp gap is added only together with the tags, so an empty tag list leaves no
            // trailing space under the row.
            VerticalSpace(8.dp)
            ShopTags(tags = shopTile.tags)
        }
        // endregion
    }

}
