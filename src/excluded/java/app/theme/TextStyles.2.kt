package app.theme

import app.fonts.AppFonts
import app.text.TextSpec

// Shared text styles: font, size and line height.
object TextStyles {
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
}
