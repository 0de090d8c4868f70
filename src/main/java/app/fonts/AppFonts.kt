package app.fonts

import gr.dorvovik.whatsup.R

/** The app's font resources by role, for the text specs in TextStyles. */
object AppFonts {
    val body: Int = R.font.pf_handbook_pro_regular
    val accent: Int = R.font.pf_handbook_pro_bold
    val heading: Int = R.font.pf_handbook_pro_bold
}
