package app.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * One colour token of the design system, kept as an ARGB Long (0xAARRGGBB). It is given as that
 * Long, as a hex string ("#RRGGBB", "RRGGBB" or "#AARRGGBB") with an opacity, or as a Compose
 * colour with an opacity.
 */
data class ColorValue(val argb: Long) {

    constructor(color: Color, opacity: Float = color.alpha) : this(color.copy(alpha = opacity).toArgb().toLong() and 0xFFFFFFFFL)

    /** A string that is no hex colour gives a transparent colour. */
    constructor(color: String, opacity: Float = 1f) : this(parseHex(color).let { if (opacity < 1f) it.copy(alpha = opacity) else it })

    val value: Color get() = Color(argb)

    val color: Color get() = value

    fun color(): Color = value

    fun toColor(): Color = value

    private companion object {
        fun parseHex(hex: String): Color {
            val digits = hex.trim().removePrefix("#")
            val argb = digits.toLongOrNull(16) ?: return Color.Transparent
            return when (digits.length) {
                6 -> Color(0xFF000000L or argb)
                8 -> Color(argb)
                else -> Color.Transparent
            }
        }
    }
}
