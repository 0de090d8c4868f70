/*
 * Groups the gap, padding, alignments, arrangement and info text style and alignment that
 * configure the Obritec CTA section. The defaults file creates the one instance, and the builder
 * copies its values.
 */
package garrinix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle

data class ObritecCtaSectionTokens(
    var sectionGap: Dp,
    var sectionPadding: PaddingValues,
    var sectionVerticalAlignment: Alignment.Vertical,
    var sectionHorizontalAlignment: Alignment.Horizontal,
    var sectionVerticalArrangement: Arrangement.Vertical,
    var infoTextTypography: RaddTextStyle,
    var infoTextAlignment: TextAlign,
)
