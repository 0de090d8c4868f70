package app.home.events

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import gr.dorvovik.whatsup.R
import radd.atoms.ButtonIcon
import radd.atoms.ButtonStyles
import radd.atoms.TextComponent
import radd.atoms.drawImage
import ui.containers.RADDBox
import ui.containers.RADDColumn

/**
 * A tile that fills an events row which holds fewer than three events: the placeholder image, and
 * under it the text that says offers are coming, when there is one.
 */
@Composable
fun PlaceholderTile(hasOffersText: String?, style: TileStyleProps) {
    val width = (style.tileWidthType as? ButtonStyles.Fixed)?.width
    var modifier: Modifier = Modifier
    width?.let { modifier = modifier.width(it) }
    style.tileHeight?.let { modifier = modifier.height(it) }
    RADDBox(
        modifier = modifier,
        border = style.tileBorder,
        cornerRadii = style.radius,
        contentAlignment = Alignment.Center,
        clip = true
    ) {
        RADDColumn(horizontalAlignment = Alignment.CenterHorizontally) {
            drawImage(ButtonIcon(R.drawable.event_tile_placeholder))
            hasOffersText?.let {
                TextComponent(
                    text = it,
                    style = style.descriptionLabelTypography,
                    color = style.descriptionLabelColor
                )
            }
        }
    }
}
