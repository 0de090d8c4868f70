/*
 * Holds the app's set of named text styles as default values of one data class, each pairing a
 * font resource with a font size and a line height. Callers can build it with no arguments to get
 * the full set, or use copy to swap single entries.
 */
package app.designSystem.typography

import gr.dorvovik.whatsup.R

/**
 * Every entry sets line height to fontSize plus 4, e.g. 28 and 32 for headline; headline,
 * titleMedium, buttonMedium and assistiveRegular pass 0 in place of an R.font id.
 */
data class WuTextStyles(
    val headline: WuTextStyle =
        WuTextStyle(
            families = 0,
            fontSize = 28,
            lineHeight = 32
        ),
    val titleLarge: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_light,
            fontSize = 24,
            lineHeight = 28
        ),
    val titleMedium: WuTextStyle =
        WuTextStyle(
            families = 0,
            fontSize = 18,
            lineHeight = 22
        ),
    val bodyLarge: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_bold,
            fontSize = 18,
            lineHeight = 22
        ),
    val bodyMedium: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_light,
            fontSize = 18,
            lineHeight = 22
        ),
    val assistive: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_light,
            fontSize = 16,
            lineHeight = 20
        ),
    val buttonLarge: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_bold,
            fontSize = 20,
            lineHeight = 24
        ),
    val buttonMedium: WuTextStyle =
        WuTextStyle(
            families = 0,
            fontSize = 20,
            lineHeight = 24
        ),
    val assistiveRegular: WuTextStyle =
        WuTextStyle(
            families = 0,
            fontSize = 16,
            lineHeight = 20
        ),
    val microCopyBold: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_bold,
            fontSize = 14,
            lineHeight = 18
            ),
    val microCopyRegular: WuTextStyle =
        WuTextStyle(
            families = R.font.pf_handbook_pro_light,
            fontSize = 14,
            lineHeight = 18
        )
)
