/*
 * Lays out an info icon and a text side by side in one vertically centred row.
 */
package diy.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import radd.atoms.ButtonIcon
import radd.atoms.TextComponent
import radd.atoms.drawImage
import ui.containers.RADDRow

/** The DIY offer's extra-offer line: the info icon and the configured text, in the info colour. */
@Composable
fun ExtraOfferBanner(modifier: Modifier, bannerInfoModifier: Modifier, description: String) {
    RADDRow(modifier = modifier, spacing = Dimens.itemSpacing, verticalAlignment = Alignment.CenterVertically) {
        // The icon is tinted with the palette's info colour, the same colour the text uses.
        // bannerInfoModifier applies to the icon alone, while modifier styles the whole row.
        drawImage(
            source = ButtonIcon(R.drawable.info_icon, tint = DSQApplication.palette().info()),
            modifier = bannerInfoModifier
        )
        TextComponent(text = description, style = Typography.body, color = DSQApplication.palette().info())
    }
}
