/*
 * Combines the current default tokens with a theme colour into one object that the section
 * composable reads. A blank builder has every value null. withScheme returns a new builder filled
 * from obritecCtaSectionTokens plus the theme's text-on-accent colour, leaving the receiver
 * unchanged. The private setters mean values are only assigned inside the class, as withScheme
 * does through apply.
 */
package garrinix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.RaddTheme

class ObritecCtaSectionTokensBuilder {
    var sectionGap: Dp? = null
        private set
    var sectionPadding: PaddingValues? = null
        private set
    var sectionVerticalAlignment: Alignment.Vertical? = null
        private set
    var sectionHorizontalAlignment: Alignment.Horizontal? = null
        private set
    var sectionVerticalArrangement: Arrangement.Vertical? = null
        private set
    var infoTextTypography: RaddTextStyle? = null
        private set
    private var infoTextAlignment: TextAlign? = null
    var sectionColors: ColorValue? = null
        private set

    // Builds a new instance from the default tokens, taking the text color from the given theme
    fun withScheme(scheme: RaddTheme): ObritecCtaSectionTokensBuilder {
        // Read at call time, so each build reflects whichever token set the defaults file
        // currently holds.
        val tokens = obritecCtaSectionTokens

        return ObritecCtaSectionTokensBuilder().apply {
            sectionGap = tokens.sectionGap
            sectionPadding = tokens.sectionPadding
            sectionVerticalAlignment = tokens.sectionVerticalAlignment
            sectionHorizontalAlignment = tokens.sectionHorizontalAlignment
            sectionVerticalArrangement = tokens.sectionVerticalArrangement
            infoTextTypography = tokens.infoTextTypography
            infoTextAlignment = tokens.infoTextAlignment
            // This is the only value taken from the theme; every other field comes from the token
            // set.
            sectionColors = scheme.basicTextOnAccent
        }
    }
}
