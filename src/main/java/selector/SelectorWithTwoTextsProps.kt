/*
 * Holds the default look for SelectorWithTwoTexts: container padding, styles for the first
 * (subtitle) and second (overline) labels, the gap between them, and the selector properties.
 * Because it is a data class, callers can copy() it and replace a single field.
 */
package selector

import androidx.compose.ui.unit.Dp
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.a11y.SelectorProperties
import ui.props.TextProps

data class SelectorWithTwoTextsProps(
    val containerPadding: PaddingValues = PaddingValues(
        horizontal = Dimens.fineGapWide,
        vertical = Dimens.fineInsetMedium,
    ),
    val firstLabelTypography: TextProps = TextProps(
        typography = Typography.subtitle,
    ),
    val secondLabelTypography: TextProps = TextProps(
        typography = Typography.overline,
    ),
    val spaceBetweenLabels: Dp = Dimens.fineGap,
    val selectorProps: SelectorProperties = SelectorProperties()
)
