/*
 * Groups the default styling for a SolriTo section: row padding, the spacing between options and
 * between icon and text, four text styles, icon tint and size, and selector box properties. Every
 * text style uses the same textColor and differs only in typography.
 */
package app.solrito

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.a11y.SelectorProperties
import ui.props.IconProps
import ui.props.TextProps

/**
 * Color defaults call DSQApplication.colors() whenever an instance is built without that argument,
 * so they use the palette current at construction; rowPadding may be null.
 */
data class SolriToSectionProps(
    val rowPadding: PaddingValues? = PaddingValues(Dimens.fineInsetMedium),
    val spaceBetweenOptions: Dp = Dimens.fineInsetMedium,
    val valueLabelTextProps: TextProps = TextProps(
        typography = Typography.subtitle,
        color = DSQApplication.colors().textColor
    ),
    val descriptionLabelTextProps: TextProps = TextProps(
        typography = Typography.heading2,
        color = DSQApplication.colors().textColor
    ),
    val secondaryDescriptionLabelTextProps: TextProps = TextProps(
        typography = Typography.overline,
        color = DSQApplication.colors().textColor
    ),
    val giftDescriptionLabelTextProps: TextProps = TextProps(
        typography = Typography.button,
        color = DSQApplication.colors().textColor
    ),
    val iconProps: IconProps = IconProps(
        iconColorTint = DSQApplication.colors().iconColor(),
        24.dp
    ),
    val spaceBetweenIconAndText: Dp = Dimens.fineGapWide,
    val selectorBoxProps: SelectorProperties = SelectorProperties()
)
