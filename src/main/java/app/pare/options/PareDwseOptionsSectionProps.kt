/*
 * Bundles the spacing, text styles, colours, decorations and icon settings for an options section.
 * Each default comes from the shared dimensions, typography and colour palette.
 */
package app.pare.options

import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.a11y.SelectorProperties
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextDecoration

/**
 * Default arguments are evaluated each time an instance is built, so the colour defaults call
 * DSQApplication.colors() at that point. All four label kinds default to the same text colour and
 * no decoration, and differ only in typography. rowPadding is nullable, and its default sets only
 * the start inset, to 16 dp.
 */
data class PareDwseOptionsSectionProps(
    val rowPadding: PaddingValues? = PaddingValues(
        start = 16.dp
    ),
    val spaceBetweenOptions: Dp = Dimens.instance.fineInsetMedium,
    val valueLabelTypography: RaddTextStyle = Typography.instance.subtitle,
    val valueLabelColor: ColorValue = DSQApplication.colors().textColor(),
    val valueLabelDecoration: TextDecoration? = null,

    val descriptionLabelTypography: RaddTextStyle = Typography.instance.heading2,
    val descriptionLabelColor: ColorValue = DSQApplication.colors().textColor(),
    val descriptionLabelDecoration: TextDecoration? = null,

    val secondaryDescriptionLabelTypography: RaddTextStyle = Typography.instance.overline,
    val secondaryDescriptionLabelColor: ColorValue = DSQApplication.colors().textColor(),
    val secondaryDescriptionLabelDecoration: TextDecoration? = null,

    val giftDescriptionLabelTypography: RaddTextStyle = Typography.instance.button,
    val giftDescriptionLabelColor: ColorValue = DSQApplication.colors().textColor(),
    val giftDescriptionLabelDecoration: TextDecoration? = null,

    val iconSize: Dp = 24.dp,
    val iconColorTint: ColorValue = DSQApplication.colors().iconColor(),
    val spaceBetweenIconAndText: Dp = Dimens.instance.fineGapWide,

    val selectorBoxProps: SelectorProperties = SelectorProperties()
)
