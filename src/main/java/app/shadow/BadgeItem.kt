package app.shadow

import androidx.compose.ui.graphics.Brush

/**
 * One layer of a container's background or border: a solid colour or a brush. With both, the
 * colour is drawn; with neither, the layer is transparent.
 */
data class BadgeItem(
    val colorValue: ColorValue? = null,
    val brush: Brush? = null,
) {
    val color: ColorValue? get() = colorValue

    val solidColor: ColorValue? get() = colorValue
}
