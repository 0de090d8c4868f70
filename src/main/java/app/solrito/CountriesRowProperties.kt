package app.solrito

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import app.theme2.Typography

/**
 * The flag icon sizes may be null. The three end gradient colours reuse the background colour at alpha
 * 0, 0.5 and 1, and they pair with the stops 0, 0.5 and 1. For example, halfway along, the colour
 * is the background colour at half opacity.
 */
data class CountriesRowProperties(
    val flagIconWidth: Dp? = 24.dp,
    val flagIconHeight: Dp? = 18.dp,
    val labelColor: ColorValue = ThemeHolder.theme.colors.textColor,
    val labelTypography: RaddTextStyle = ThemeHolder.theme.textStyles.heading2,
    val spaceBetweenLabelAndIcon: Dp = 8.dp,
    val spaceBetweenListAndTitle: Dp = 8.dp,
    val titleLabelColor: ColorValue = ThemeHolder.theme.colors.textColor,
    val titleLabelTypography: RaddTextStyle = Typography.heading2,
    val spaceBetweenFlagLayoutAndSeparator: Dp = 12.dp,
    val titleEndIconSize: Dp = 18.dp,
    val startGradientWidth: Dp = 62.dp,
    val endGradient1: ColorValue = ColorValue(ThemeHolder.theme.colors.background.value, 0f),
    val endGradient2: ColorValue = ColorValue(ThemeHolder.theme.colors.background.value, .5f),
    val endGradient3: ColorValue = ColorValue(ThemeHolder.theme.colors.background.value, 1f),
    val endGradientPoint1: Float = 0f,
    val endGradientPoint2: Float = 0.5f,
    val endGradientPoint3: Float = 1f,
    val contentHorizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
)
