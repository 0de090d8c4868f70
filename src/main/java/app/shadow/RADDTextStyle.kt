/*
 * Builds a Compose TextStyle from an integer font resource id and integer sizes in sp. An id of 0
 * falls back to the platform sans-serif family. Both branches share the same font padding and
 * centered, untrimmed line-height settings, so only the family differs.
 */
package app.shadow

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * The font resource id and the two sizes are whole sp values. For example, RaddTextStyle(0, 14,
 * 20) gives sans-serif at 14sp with a 20sp line height.
 */
data class RaddTextStyle(
    private val fontFamily: Int,
    private val fontSize: Int,
    private val lineHeight: Int
) {

    /**
     * Each read calls toTextStyle again, so every access builds a new TextStyle.
     */
    val textStyle: TextStyle get() = toTextStyle()

    fun toTextStyle(): TextStyle {
        // 0 means no font resource was given
        if (fontFamily == 0) {
            return TextStyle(
                fontFamily = FontFamily.SansSerif,
                fontSize = fontSize.sp,
                lineHeight = lineHeight.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true,
                ),
                lineHeightStyle = LineHeightStyle(
                    trim = LineHeightStyle.Trim.None,
                    alignment = LineHeightStyle.Alignment.Center
                )
            )
        }

        // The resource id passed to Font is the constructor property. The local of the same name
        // is not yet in scope inside its own initializer.
        val fontFamily = FontFamily(
            androidx.compose.ui.text.font.Font(
                resId = fontFamily,
            )
        )

        return androidx.compose.ui.text.TextStyle(
            fontFamily = fontFamily,
            fontSize = fontSize.sp,
            lineHeight = lineHeight.sp,
            platformStyle = PlatformTextStyle(
                includeFontPadding = true,
            ),
            lineHeightStyle = LineHeightStyle(
                trim = LineHeightStyle.Trim.None,
                alignment = LineHeightStyle.Alignment.Center
            )
        )
    }
}
