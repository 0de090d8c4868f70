/*
 * Draws one cuisine tile of the discover screen from a KmmDiscoverState.Cuisine, using the BOX
 * image and text atoms and the current BOX colours.
 */
package app.discover

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import box.theme.boxTextStyles
import box.theme.getCurrentColors
import box.ui.atoms.BOXText
import box.ui.atoms.ImageConfig
import box.ui.atoms.StyledImage
import app.box.draw.BoxCorners
import discover.KmmDiscoverState
import extensions.setOnClick

/** One cuisine in the chooser's row: its round image and its name under it; a tap picks it. */
@Composable
internal fun showCuisine(cuisine: KmmDiscoverState.Cuisine, onClick: () -> Unit) {
    // The tile is 80dp wide with 4dp of padding on either side, which leaves 72dp of content
    // around the 64dp image.
    Column(
        modifier = Modifier.width(80.dp).padding(horizontal = 4.dp).setOnClick(false) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 32dp radius on each corner of a 64dp square makes the image a circle.
        StyledImage(
            config = ImageConfig(url = cuisine.imageUrl),
            width = 64.dp,
            height = 64.dp,
            corners = BoxCorners(radius = 32.dp),
        )
        // Long names stay on one line, centred under the image and 8dp below it.
        BOXText(
            modifier = Modifier.padding(top = 8.dp),
            text = cuisine.nameUppercase,
            style = boxTextStyles.bodyMRegular,
            color = getCurrentColors().basicText,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
