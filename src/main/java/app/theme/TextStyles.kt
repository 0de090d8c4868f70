package app.theme

import app.theme2.Typography
import app.fonts.AppFonts
import app.shadow.RaddTextStyle as TextSpec
import app.shadow.RaddTextStyle as TextStyle
import gr.dorvovik.whatsup.R

/**
 * Overwrites fields on the shared Typography object in place. Every caller that reads Typography
 * sees these styles only after applyTextStyles has run.
 */
object TextStyles {
    // Shared text styles: font, size and line height.
    /**
     * The second number is the font size and the third is the line height. For example, bodyLarge
     * is 18 size on 24 line height.
     */
    var bodyLarge = TextSpec(AppFonts.body, 18, 24)
    var bodyLargeAccent = TextSpec(AppFonts.accent, 18, 24)
    var body = TextSpec(AppFonts.body, 14, 20)
    var bodyAccent = TextSpec(AppFonts.accent, 14, 20)
    /**
     * Compact variants keep the size but tighten the line height, here to 20 instead of
     * bodyLarge's 24.
     */
    var bodyLargeCompact = TextSpec(AppFonts.body, 18, 20)
    var bodyCompact = TextSpec(AppFonts.body, 14, 16)
    var captionCompact = TextSpec(AppFonts.body, 12, 14)
    var headingLarge = TextSpec(AppFonts.heading, 44, 52)
    var headingMedium = TextSpec(AppFonts.heading, 32, 40)
    var headingSmall = TextSpec(AppFonts.heading, 24, 32)
    /**
     * This has the same values as bodyLargeAccent but is a separate var. Reassigning one leaves
     * the other unchanged.
     */
    var subtitleAccent = TextSpec(AppFonts.accent, 18, 24)
    var labelAccent = TextSpec(AppFonts.accent, 14, 20)
    var captionAccent = TextSpec(AppFonts.accent, 12, 16)
    var caption = TextSpec(AppFonts.body, 12, 16)
    var smallAccent = TextSpec(AppFonts.accent, 12, 16)
    var titleMedium = TextSpec(AppFonts.body, 20, 24)
    var bodyMedium = TextSpec(AppFonts.body, 16, 20)
    var bodySmall = TextSpec(AppFonts.body, 14, 18)
    var titleLarge = TextSpec(AppFonts.body, 22, 26)
    var titleSmall = TextSpec(AppFonts.body, 20, 24)
    var subtitle = TextSpec(AppFonts.body, 18, 24)

    @JvmStatic
    fun applyTextStyles() {
        // Typography is an object, so this is the single shared instance, not a copy.
        val t: Typography = Typography
        // Each TextStyle takes a font resource and two integers. In every entry here the second
        // integer is at least the first.
        t.heading1 = TextStyle(R.font.pf_handbook_pro_bold, 18, 22)
        t.heading2 = TextStyle(R.font.pf_handbook_pro_light, 18, 22)
        t.bodySmall = TextStyle(R.font.pf_handbook_pro_bold, 16, 20)
        t.body = TextStyle(R.font.pf_handbook_pro_light, 16, 20)
        t.caption = TextStyle(R.font.pf_handbook_pro_regular, 18, 22)
        t.label = TextStyle(R.font.pf_handbook_pro_regular, 14, 20)
        t.heading3 = TextStyle(R.font.pf_handbook_pro_regular, 12, 16)
        // From here on, sizes no longer grow in a steady order. display is the largest at 44 and
        // 52.
        t.display = TextStyle(R.font.pf_handbook_pro_bold, 44, 52)
        t.heading4 = TextStyle(R.font.pf_handbook_pro_bold, 32, 40)
        t.heading5 = TextStyle(R.font.pf_handbook_pro_bold, 24, 32)
        t.subheading = TextStyle(R.font.pf_handbook_pro_regular, 18, 22)
        t.title = TextStyle(R.font.pf_handbook_pro_regular, 14, 18)
        t.titleSmall = TextStyle(R.font.pf_handbook_pro_regular, 12, 16)
        t.footer = TextStyle(R.font.pf_handbook_pro_bold, 14, 18)
        t.overline = TextStyle(R.font.pf_handbook_pro_light, 14, 18)
        t.subtitle = TextStyle(R.font.pf_handbook_pro_light, 24, 28)
        t.button = TextStyle(R.font.pf_handbook_pro_regular, 18, 22)
        t.captionSmall = TextStyle(R.font.pf_handbook_pro_regular, 16, 20)
        t.smallTitle = TextStyle(R.font.pf_handbook_pro_regular, 36, 40)
        t.bodyMedium = TextStyle(R.font.pf_handbook_pro_regular, 32, 36)
        t.bodyLarge = TextStyle(R.font.pf_handbook_pro_regular, 28, 32)
    }
}
