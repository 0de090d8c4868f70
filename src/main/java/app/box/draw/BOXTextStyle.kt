/*
 * Converts a compact text spec into a Compose TextStyle: a font resource id, a size and line
 * height in whole sp, and an optional weight. Both branches set the same size, weight, font
 * padding and line-height layout, and differ only in how the font family is built.
 */
package app.box.draw

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Sizes are whole sp values; a null weight is passed through unchanged, so the TextStyle leaves
 * the weight unspecified.
 */
data class BOXTextStyle(
    private val family: Int,
    private val fontSizeSp: Int,
    private val lineHeightSp: Int,
    private val weight: FontWeight? = null,
) {
    /**
     * With a 14 sp font and a 20 sp line height, the 6 sp of extra space is split evenly above and
     * below the glyphs, because the alignment is Center and Trim.None keeps it on the first and
     * last lines.
     */
    fun toTextStyle(): TextStyle {
        // family is a font resource id; 0 selects the default font family.
        return if (family == 0) {
            TextStyle(
                fontSize = fontSizeSp.sp,
                fontWeight = weight,
                fontFamily = FontFamily.Default,
                lineHeight = lineHeightSp.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                ),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        } else {
            TextStyle(
                fontSize = fontSizeSp.sp,
                fontWeight = weight,
                fontFamily = FontFamily(Font(family)),
                lineHeight = lineHeightSp.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                ),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        }
    }
}

/**
 * Lets either capitalisation name the same class.
 */
typealias BoxTextStyle = BOXTextStyle
