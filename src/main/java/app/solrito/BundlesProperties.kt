/*
 * Holds the styling values for a bundles container: its border and corners, the data, voice and
 * SMS icon colours and size, and the colours, typography and decorations of the amount and crowd
 * texts, mostly taken from the current theme.
 */
package app.solrito

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.RaddTextStyle

/**
 * A theme default is read only when an instance is built without that argument, so a later theme
 * change leaves existing instances as they were; use copy to change single values.
 */
data class BundlesProperties(
    val containerBorderColor: ColorValue = ThemeHolder.theme.colors.borderColor,
    val containerBorderWidth: Dp = 1.dp,
    val containerCorner: CornerRadii = CornerRadii(8.dp),
    val dataIconBundlesColor: ColorValue = ThemeHolder.theme.colors.activeIcon,
    val voiceIconBundlesColor: ColorValue = ThemeHolder.theme.colors.activeIcon,
    val smsIconBundlesColor: ColorValue = ThemeHolder.theme.colors.activeIcon,
    val bundlesAmountTextColor: ColorValue = ThemeHolder.theme.colors.textColor,
    val bundlesAmountTextTypography: RaddTextStyle = ThemeHolder.theme.textStyles.caption,
    val bundlesAmountTextDecoration: TextDecoration? = null,
    val bundlesAmountDescriptionTypography: RaddTextStyle = ThemeHolder.theme.textStyles.bodySmall,
    val bundlesCrowdTextColor: ColorValue = ThemeHolder.theme.colors.textSecondary,
    val bundlesCrowdTextTypography: RaddTextStyle = ThemeHolder.theme.textStyles.bodySmall,
    val bundlesCrowdTextDecoration: TextDecoration? = null,
    val iconsSize: Dp = 24.dp
)
