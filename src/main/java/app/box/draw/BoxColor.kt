package app.box.draw

import androidx.compose.ui.graphics.Color

/**
 * A colour of the BOX palettes, given as "#RRGGBB" (the leading # optional) with its opacity.
 */
data class BoxColor(
    val hex: String,
    val alpha: Float = 1f,
) {
    val color: Color
        get() = Color(0xFF000000L or (hex.removePrefix("#").toLongOrNull(16) ?: 0L)).copy(alpha = alpha)

    fun toColor(): Color = color

    /** This colour with its red, green and blue scaled by [factor] (below 1 darker, above 1 lighter). */
    fun shade(factor: Float): Color = color.let {
        Color((it.red * factor).coerceIn(0f, 1f), (it.green * factor).coerceIn(0f, 1f), (it.blue * factor).coerceIn(0f, 1f), it.alpha)
    }
}
