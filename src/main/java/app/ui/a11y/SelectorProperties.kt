/*
 * Holds the per-state styling that SelectorBox reads: borders, background colors, disabled
 * opacity, corner radii and two shadow sets. Default values come from DSQApplication.colors() and
 * ThemeHolder.theme, and Kotlin evaluates them anew on each construction that relies on them.
 */
package app.ui.a11y

import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.BorderConfig
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.ShadowType
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.RaddBorder

/**
 * As a data class, it lets callers override one field through copy() and keep the remaining
 * defaults.
 */
data class SelectorProperties(
    val idleBorder: RaddBorder = RaddBorder(1.dp, arrayListOf(BadgeItem(DSQApplication.colors().borderColor()))),
    val idleBackgroundColor: ColorValue = DSQApplication.colors().backgroundColor(),
    val selectedBorder: RaddBorder = RaddBorder(3.dp, arrayListOf(BadgeItem(ThemeHolder.theme.palette().accent()))),
    val selectedBackgroundColor: ColorValue = ThemeHolder.theme.palette().surfaceColor(),
    val disabledBorderColor: RaddBorder = RaddBorder(1.dp, arrayListOf(BadgeItem(ThemeHolder.theme.palette().borderDisabled()))),
    val disabledBackgroundColor: ColorValue = ThemeHolder.theme.palette().surfaceColor(),
    val disabledOpacity: Float = 0.6f,
    val boxCorners: CornerRadii? = CornerRadii(8.dp),
    val onSelectedShadow: ShadowStyle = ShadowStyle(
        borders = listOf(
            BorderConfig(
                3,
                -3,
                8,
                color = ColorValue("#FFF055", 0.5f),
                type = ShadowType.DROP_SHADOW
            ),
            BorderConfig(
                -4,
                4,
                8,
                color = ColorValue("#FFF055", 0.5f),
                type = ShadowType.DROP_SHADOW
            )
        )
    ),
    val onPressedShadow: ShadowStyle = ShadowStyle(
        listOf(
            BorderConfig(
                4,
                4,
                6,
                color = ColorValue("#FFFFFF", 0.4f),
                type = ShadowType.INNER_SHADOW
            ),
            BorderConfig(
                -4,
                -4,
                6,
                color = ColorValue("#FFFFFF", 0.4f),
                type = ShadowType.INNER_SHADOW
            )
        )
    ),
)
