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
 * Colour defaults come from DSQApplication.colors() and text defaults from Typography.instance, read
 * each time an instance is built with those defaults, so that state must be ready before the first
 * tile style is made.
 */
data class TileStyleProps(
    val tileHeight: Dp? = 180.dp,
    val tileWidthType: ButtonStyles = ButtonStyles.Fixed(width = 140.dp),
    val tileBorder: RaddBorder = RaddBorder(
        1.dp,
        colorList = listOf(
            BadgeItem(
                DSQApplication.colors().borderColor
            )
        )
    ),
    val radius: CornerRadii = CornerRadii(
        Dimens.instance.smallGap
    ),
    val titleLabelColor: ColorValue = DSQApplication.colors().textColor,
    val titleLabelTypography: RaddTextStyle = Typography.instance.body,
    val titleLabelDecoration: TextDecoration? = null,

    val descriptionLabelColor: ColorValue = DSQApplication.colors().textSecondary,
    val descriptionLabelTypography: RaddTextStyle = Typography.instance.body,
    val descriptionLabelDecoration: TextDecoration? = null,
    val pastEventIndicatorBackground: ColorValue = DSQApplication.colors().basicBackgroundSubtle,
    val pastEventLabelIndicatorTypography: RaddTextStyle = Typography.instance.body,
    val pastEventLabelIndicatorColor: ColorValue = DSQApplication.colors().textColor,
    val pastEventLabelIndicatorDecoration: TextDecoration? = null,
    val imageBoxHeight: Dp = 112.dp,
    val expiredAlpha:Float = 0.5F,
    val normalAlpha:Float = 1F
)
