/*
 * Holds two sets of text styles. The first is a set of mutable TextStyles properties built from
 * AppFonts when the object is first accessed. The second is a set of Typography properties that
 * applyTextStyles overwrites with styles built on bundled font resources. Typography has these
 * values only after applyTextStyles has run, and each call assigns newly built instances.
 */
package app.theme

import app.theme2.Typography
import app.fonts.AppFonts
import app.shadow.RaddTextStyle
import gr.dorvovik.whatsup.R

object TextStyles {
    // Shared text styles: font, size and line height.
    var bodyLarge = RaddTextStyle(AppFonts.body, 18, 24)
    /**
     * bodyLargeAccent and subtitleAccent are built from the same arguments but are separate
     * instances, so reassigning one var leaves the other untouched.
     */
    var bodyLargeAccent = RaddTextStyle(AppFonts.accent, 18, 24)
    var body = RaddTextStyle(AppFonts.body, 14, 20)
    var bodyAccent = RaddTextStyle(AppFonts.accent, 14, 20)
    /**
     * The compact variants keep the size but lower the line height, for example 18/24 becomes
     * 18/20 and 14/20 becomes 14/16.
     */
    var bodyLargeCompact = RaddTextStyle(AppFonts.body, 18, 20)
    var bodyCompact = RaddTextStyle(AppFonts.body, 14, 16)
    var captionCompact = RaddTextStyle(AppFonts.body, 12, 14)
    /**
     * The heading scale steps 44, 32 and 24, and each line height is 8 above its size.
     */
    var headingLarge = RaddTextStyle(AppFonts.heading, 44, 52)
    var headingMedium = RaddTextStyle(AppFonts.heading, 32, 40)
    var headingSmall = RaddTextStyle(AppFonts.heading, 24, 32)
    var subtitleAccent = RaddTextStyle(AppFonts.accent, 18, 24)
    var labelAccent = RaddTextStyle(AppFonts.accent, 14, 20)
    var captionAccent = RaddTextStyle(AppFonts.accent, 12, 16)
    var caption = RaddTextStyle(AppFonts.body, 12, 16)
    var smallAccent = RaddTextStyle(AppFonts.accent, 12, 16)
    var titleMedium = RaddTextStyle(AppFonts.body, 20, 24)
    var bodyMedium = RaddTextStyle(AppFonts.body, 16, 20)
    var bodySmall = RaddTextStyle(AppFonts.body, 14, 18)
    var titleLarge = RaddTextStyle(AppFonts.body, 22, 26)
    var titleSmall = RaddTextStyle(AppFonts.body, 20, 24)
    var subtitle = RaddTextStyle(AppFonts.body, 18, 24)

    /**
     * JvmStatic lets Java code call TextStyles.applyTextStyles() without the INSTANCE field.
     */
    @JvmStatic
    fun applyTextStyles() {
        // t is the Typography object itself, so every assignment replaces a style that all readers
        // of Typography share.
        val t: Typography = Typography
        // Each RaddTextStyle takes a font resource and two integers. In every entry here the second
        // integer is at least the first.
        t.heading1 = RaddTextStyle(R.font.pf_handbook_pro_bold, 18, 22)
        t.heading2 = RaddTextStyle(R.font.pf_handbook_pro_light, 18, 22)
        t.bodySmall = RaddTextStyle(R.font.pf_handbook_pro_bold, 16, 20)
        t.body = RaddTextStyle(R.font.pf_handbook_pro_light, 16, 20)
        t.caption = RaddTextStyle(R.font.pf_handbook_pro_regular, 18, 22)
        t.label = RaddTextStyle(R.font.pf_handbook_pro_regular, 14, 20)
        t.heading3 = RaddTextStyle(R.font.pf_handbook_pro_regular, 12, 16)
        // display, heading4 and heading5 repeat the 44/52, 32/40 and 24/32 pairs of headingLarge,
        // headingMedium and headingSmall, but use the bold font resource instead of
        // AppFonts.heading.
        t.display = RaddTextStyle(R.font.pf_handbook_pro_bold, 44, 52)
        t.heading4 = RaddTextStyle(R.font.pf_handbook_pro_bold, 32, 40)
        t.heading5 = RaddTextStyle(R.font.pf_handbook_pro_bold, 24, 32)
        t.subheading = RaddTextStyle(R.font.pf_handbook_pro_regular, 18, 22)
        t.title = RaddTextStyle(R.font.pf_handbook_pro_regular, 14, 18)
        t.titleSmall = RaddTextStyle(R.font.pf_handbook_pro_regular, 12, 16)
        t.footer = RaddTextStyle(R.font.pf_handbook_pro_bold, 14, 18)
        t.overline = RaddTextStyle(R.font.pf_handbook_pro_light, 14, 18)
        t.subtitle = RaddTextStyle(R.font.pf_handbook_pro_light, 24, 28)
        t.button = RaddTextStyle(R.font.pf_handbook_pro_regular, 18, 22)
        t.captionSmall = RaddTextStyle(R.font.pf_handbook_pro_regular, 16, 20)
        // These last three entries step 36, 32 and 28, with the second value 4 above each.
        t.smallTitle = RaddTextStyle(R.font.pf_handbook_pro_regular, 36, 40)
        t.bodyMedium = RaddTextStyle(R.font.pf_handbook_pro_regular, 32, 36)
        t.bodyLarge = RaddTextStyle(R.font.pf_handbook_pro_regular, 28, 32)
    }
}
