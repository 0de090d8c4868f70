/*
 * Describes a text style by a font resource id and integer sizes, and turns it into a Compose
 * TextStyle. Both branches use the same sp sizes and centred, both-ends-trimmed line height; only
 * the font source differs.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import gr.dorvovik.whatsup.R

data class DobTextStyle(
    val fontFamily: Int,
    val fontSize: Int,
    val lineHeight: Int
) {
    // A fontFamily of 0 falls back to the default app font
    fun createTextStyle(): TextStyle {
        // For example, DobTextStyle(0, 14, 18) gives the bundled medium font at 14sp with 18sp
        // lines.
        return if (fontFamily == 0) {
            TextStyle(
                fontFamily = FontFamily(Font(R.font.pf_handbook_pro_medium)),
                fontSize = this@DobTextStyle.fontSize.sp,
                lineHeight = this@DobTextStyle.lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                ),
            )
        } else {
            // Any non-zero value goes straight to Font as a resource id.
            TextStyle(
                fontFamily = FontFamily(Font(this@DobTextStyle.fontFamily)),
                fontSize = this@DobTextStyle.fontSize.sp,
                lineHeight = this@DobTextStyle.lineHeight.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                ),
            )
        }
    }

    companion object
}
