package box.font

import gr.dorvovik.whatsup.R

/**
 * Font resources of the BOX text styles: the primary family for titles and bold text, the
 * secondary for body text.
 */
object BoxFonts {
    val primaryFontFamily: Int = R.font.pf_handbook_pro_bold
    val secondaryFontFamily: Int = R.font.pf_handbook_pro_regular
}
