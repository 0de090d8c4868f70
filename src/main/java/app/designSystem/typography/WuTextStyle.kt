/*
 * Turns a font resource id, a font size and a line height (both in sp) into a Compose TextStyle
 * with centered line height, no trimming and font padding kept.
 */
package app.designSystem.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import gr.dorvovik.whatsup.R

data class WuTextStyle(
    private val families: Int,
    private val fontSize: Int,
    private val lineHeight: Int,
) {
    /**
     * Both branches build the same style and differ only in the font, so WuTextStyle(0, 16, 24)
     * gives 16.sp text on a 24.sp line in the bundled regular font.
     */
    fun toTextStyle(): TextStyle {
        // A font resource id of 0 means the default font
        return if (families == 0) {
            TextStyle(
                fontSize = fontSize.sp,
                fontFamily = FontFamily(
                    Font(R.font.pf_handbook_pro_regular)
                ),
                lineHeight = lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    LineHeightStyle.Alignment.Center,
                    LineHeightStyle.Trim.None
                ),
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            )
        } else {
            // Any non-zero value is passed to Font as a resource id, so it must name an existing
            // font resource.
            TextStyle(
                fontSize = fontSize.sp,
                fontFamily = FontFamily(
                    Font(families)
                ),
                lineHeight = lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    LineHeightStyle.Alignment.Center,
                    LineHeightStyle.Trim.None
                ),
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            )
        }
    }
}
