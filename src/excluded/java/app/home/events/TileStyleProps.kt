package app.home.events

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.RaddTextStyle
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.ButtonStyles
import radd.atoms.RaddBorder

/**
 * Colour defaults come from DSQApplication.g() and text defaults from Typography.instance, read
 * each time an instance is built with those defaults, so that state must be ready before the first
 * tile style is made.
 */
data class TileStyleProps(
    val tileHeight: Dp? = 180.dp,
    val tileWidthType: ButtonStyles = ButtonStyles.Fixed(size = 140.dp),
    val tileBorder: RaddBorder = RaddBorder(
        1.dp,
        borderBrush = listOf(
            BadgeItem(
                DSQApplication.g().w()
            )
        )
    ),
    val radius: CornerRadii = CornerRadii(
        Dimens.instance.getSmallGap()
    ),
    val titleLabelColor: ColorValue = DSQApplication.g().f(),
    val titleLabelTypography: RaddTextStyle = Typography.instance.getBody(),
    val titleLabelDecoration: TextDecoration? = null,

    val descriptionLabelColor: ColorValue = DSQApplication.g().y(),
    val descriptionLabelTypography: RaddTextStyle = Typography.instance.getBody(),
    val descriptionLabelDecoration: TextDecoration? = null,
    val pastEventIndicatorBackground: ColorValue = DSQApplication.g().d(),
    val pastEventLabelIndicatorTypography: RaddTextStyle = Typography.instance.getBody(),
    val pastEventLabelIndicatorColor: ColorValue = DSQApplication.g().f(),
    val pastEventLabelIndicatorDecoration: TextDecoration? = null,
    val imageBoxHeight: Dp = 112.dp,
    val expiredAlpha:Float = 0.5F,
    val normalAlpha:Float = 1F
)
