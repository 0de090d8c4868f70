package app.theme

import app.theme2.Typography
import app.typography.TextStyle
import gr.dorvovik.whatsup.R

/**
 * Overwrites fields on the shared Typography object in place. Every caller that reads Typography
 * sees these styles only after applyTextStyles has run.
 */
object TextStyles {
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
