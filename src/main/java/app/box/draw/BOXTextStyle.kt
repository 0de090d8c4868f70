package app.box.draw

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * The size and line height are whole numbers in sp, and fontWeight left null keeps the inherited
 * weight.
 */
data class BOXTextStyle(
    private val fontFamily: Int,
    private val fontSize: Int,
    private val lineHeight: Int,
    private val fontWeight: FontWeight? = null,
) {
    /**
     * Both branches build the same style except for the font family. Font padding is kept, and the
     * extra line height is split evenly above and below the text, without trimming the first or
     * last line.
     */
    fun toTextStyle(): TextStyle {
        // fontFamily is a font resource id; 0 selects the default font family.
        return if (fontFamily == 0) {
            TextStyle(
                fontSize = fontSize.sp,
                fontWeight = fontWeight,
                fontFamily = FontFamily.Default,
                lineHeight = lineHeight.sp,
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
                fontSize = fontSize.sp,
                fontWeight = fontWeight,
                fontFamily = FontFamily(Font(fontFamily)),
                lineHeight = lineHeight.sp,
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
