/*
 * An immutable set of non-null layout and text values for the option row. BelneBexDefaults creates
 * the shared instance, and withColorScheme copies each of these fields into a colour-token object.
 */
package belnebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle

data class BelneBexTokens(
    val gap: Dp,
    val containerPadding: PaddingValues,
    val containerHorizontalAlignment: Alignment.Horizontal,
    val containerVerticalAlignment: Alignment.Vertical,
    val containerHorizontalArrangement: Arrangement.Horizontal,
    val defaultOptionWidth: Dp,
    val defaultOptionHeight: Dp,
    val labelTextStyle: RaddTextStyle,
    val optionContainerWidth: Dp,
    val optionContainerHeight: Dp,
)
