package app.solrito

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.designSystem.typography.WuTextStyle
import app.shadow.ColorValue
import app.shadow.CornerRadii

/**
 * Every default reads ThemeHolder.theme when an instance is built, so a later theme change leaves
 * an existing instance unchanged. The text decorations default to null, meaning none is applied.
 */
data class BundlesProperties(
    val containerBorderColor: ColorValue = ThemeHolder.theme.typography.label,
    val containerBorderWidth: Dp = 1.dp,
    val containerCorner: CornerRadii = CornerRadii(8.dp),
    val dataIconBundlesColor: ColorValue = ThemeHolder.theme.typography.heading1,
    val voiceIconBundlesColor: ColorValue = ThemeHolder.theme.typography.body,
    val smsIconBundlesColor: ColorValue = ThemeHolder.theme.typography.heading2,
    val bundlesAmountTextColor: ColorValue = ThemeHolder.theme.typography.captionSmall,
    val bundlesAmountTextTypography: WuTextStyle = ThemeHolder.theme.textStyles.caption,
    val bundlesAmountTextDecoration: TextDecoration? = null,
    val bundlesAmountDescriptionTypography: WuTextStyle = ThemeHolder.theme.textStyles.bodySmall,
    val bundlesCrowdTextColor: ColorValue = ThemeHolder.theme.typography.captionSmall,
    val bundlesCrowdTextTypography: WuTextStyle = ThemeHolder.theme.textStyles.bodySmall,
    val bundlesCrowdTextDecoration: TextDecoration? = null,
    val iconsSize: Dp = 24.dp
)
