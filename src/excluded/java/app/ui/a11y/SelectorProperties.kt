package app.ui.a11y

import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.BorderConfig
import app.shadow.ColorItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.ShadowType
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.RaddBorder

/**
 * Default colours are read from the current theme each time an instance is built, so an instance
 * made before a theme change keeps the old colours.
 */
data class SelectorProperties(
    val idleBorder: RaddBorder = RaddBorder(1.dp, arrayListOf(ColorItem(DSQApplication.theme().borderColor())), null),
    val idleBackgroundColor: ColorValue = DSQApplication.theme().backgroundColor(),
    val selectedBorder: RaddBorder = RaddBorder(3.dp, arrayListOf(ColorItem(ThemeHolder.instance().palette().selectedBorderColor())), null),
    val selectedBackgroundColor: ColorValue = ThemeHolder.instance().palette().surfaceColor(),
    val disabledBorderColor: RaddBorder = RaddBorder(1.dp, arrayListOf(ColorItem(ThemeHolder.instance().palette().disabledBorderColor())), null),
    val disabledBackgroundColor: ColorValue = ThemeHolder.instance().palette().surfaceColor(),
    val disabledOpacity: Float = 0.6f,
    val boxCorners: CornerRadii? = CornerRadii(8.dp, null),
    val onSelectedShadow: ShadowStyle = ShadowStyle(
        borders = listOf(
            BorderConfig(
                3,
                -3,
                8,
                dropColor = ColorValue("#FFF055", 0.5f),
                shadowType = ShadowType.DROP_SHADOW
            ),
            BorderConfig(
                -4,
                4,
                8,
                dropColor = ColorValue("#FFF055", 0.5f),
                shadowType = ShadowType.DROP_SHADOW
            )
        )
    ),
    val onPressedShadow: ShadowStyle = ShadowStyle(
        listOf(
            BorderConfig(
                4,
                4,
                6,
                dropColor = ColorValue("#FFFFFF", 0.4f),
                shadowType = ShadowType.INNER_SHADOW
            ),
            BorderConfig(
                -4,
                -4,
                6,
                dropColor = ColorValue("#FFFFFF", 0.4f),
                shadowType = ShadowType.INNER_SHADOW
            )
        )
    ),
)
