/*
 * Defines the default text styles in a mutable top-level variable and returns them from
 * getDefaultTextStyles. Titles and bold styles use the primary family at weight 655. Regular body
 * and micro text use the secondary family with no weight passed, and paragraph uses the secondary
 * family at 550.
 */
package box.theme

import androidx.compose.ui.text.font.FontWeight
import app.box.draw.BoxTextStyle
import box.font.BoxFonts

/**
 * Title sizes step down from 32 to 28 to 24, then 22 for subTitle, each with line height equal to
 * font size. Body styles set line height 4 sp above font size, for example 16 to 20, while
 * paragraph uses 20 to 26.
 */
var boxTextStyles: BoxTextStyles = BoxTextStyles(
    titleL = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 32,
        lineHeightSp = 32,
        weight = FontWeight(655)
    ),
    titleM = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 28,
        lineHeightSp = 28,
        weight = FontWeight(655)
    ),
    titleS = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 24,
        lineHeightSp = 24,
        weight = FontWeight(655)
    ),
    subTitle = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 22,
        lineHeightSp = 22,
        weight = FontWeight(655)
    ),
    bodyMBold = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 16,
        lineHeightSp = 20,
        weight = FontWeight(655)
    ),
    bodyL = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 20,
        lineHeightSp = 24,
        weight = FontWeight(655)
    ),
    bodyMRegular = BoxTextStyle(
        family = BoxFonts.secondaryFontFamily,
        fontSizeSp = 16,
        lineHeightSp = 20
    ),
    bodySRegular = BoxTextStyle(
        family = BoxFonts.secondaryFontFamily,
        fontSizeSp = 14,
        lineHeightSp = 18
    ),
    bodySBold = BoxTextStyle(
        family = BoxFonts.primaryFontFamily,
        fontSizeSp = 14,
        lineHeightSp = 18,
        weight = FontWeight(655)
    ),
    microCopyRegular = BoxTextStyle(
        family = BoxFonts.secondaryFontFamily,
        fontSizeSp = 12,
        lineHeightSp = 16
    ),
    paragraph = BoxTextStyle(
        family = BoxFonts.secondaryFontFamily,
        fontSizeSp = 20,
        lineHeightSp = 26,
        weight = FontWeight(550)
    ),
)

/**
 * Returns the current instance, not a copy, so reassigning boxTextStyles affects later calls.
 */
fun getDefaultTextStyles(): BoxTextStyles {
    return boxTextStyles
}
