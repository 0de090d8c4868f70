/*
 * Sets the look of a simple header: colors, typography and decorations for the title and
 * description, icon tints, the background, and container spacing taken from theme dimensions.
 */
package headers

import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

/**
 * Color defaults call DSQApplication.colors() when an instance is built, and all text and icon
 * colors default to contentColor. The default padding is zero on top, chipHeight at the bottom and
 * fineInsetMedium on both sides, with fineGapWide between items.
 */
data class SimpleHeaderStyleProperties(
    val titleTextColor: ColorValue = DSQApplication.colors().contentColor(),
    val titleTypography: RaddTextStyle = Typography.bodyLarge,
    val titleDecoration: TextDecoration? = null,
    val descriptionTextColor: ColorValue = DSQApplication.colors().contentColor(),
    val descriptionTypography: RaddTextStyle = Typography.subtitle,
    val descriptionDecoration: TextDecoration? = null,
    val descriptionIconColor: ColorValue = DSQApplication.colors().contentColor(),
    val startIconTint: ColorValue = DSQApplication.colors().contentColor(),
    val endIconColorTint: ColorValue = DSQApplication.colors().contentColor(),
    val backgroundColor: ColorValue = DSQApplication.colors().backgroundColor(),
    val containerGap: Dp = Dimens.fineGapWide,
    val containerPadding: PaddingValues = PaddingValues(
        top = Dimens.zeroMargin,
        bottom = Dimens.chipHeight,
        start = Dimens.fineInsetMedium,
        end = Dimens.fineInsetMedium,
    ),
)
