package ui.stepitem

import androidx.compose.ui.Alignment
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * Immutable token values for both step states. Unlike StepItemTokenSet, every field here is
 * non-null, so a complete set is required at construction. The stepDefault and stepDone groups
 * must list the same kinds of values so fromScheme can swap one group for the other. Colours are
 * absent because they come from the RADDTheme at resolve time.
 */
data class StepItemTokens(
    val stepContainerGap: Dp,
    val stepContainerPadding: PaddingValues,
    val stepContainerVerticalAlignment: Alignment.Vertical,
    val stepContainerHorizontalAlignment: Alignment.Horizontal,
    val stepContainerVerticalArrangement: Arrangement.Vertical,
    val stepContainerWidth: Dp,
    val stepOuterGap: Dp,
    val stepOuterPadding: PaddingValues,
    val stepOuterWidth: Dp,
    val stepOuterHeight: Dp,
    val stepOuterVerticalAlignment: Alignment.Vertical,
    val stepOuterHorizontalAlignment: Alignment.Horizontal,
    val stepOuterVerticalArrangement: Arrangement.Vertical,
    val stepOuterBorderRadius: CornerRadii,
    val stepOuterBorder: Dp,
    val stepDefaultGap: Dp,
    val stepDefaultPadding: PaddingValues,
    val stepDefaultVerticalAlignment: Alignment.Vertical,
    val stepDefaultHorizontalAlignment: Alignment.Horizontal,
    val stepDefaultVerticalArrangement: Arrangement.Vertical,
    val stepDefaultBorderRadius: CornerRadii,
    val stepDefaultBorder: Dp,
    val stepDoneGap: Dp,
    val stepDonePadding: PaddingValues,
    val stepDoneVerticalAlignment: Alignment.Vertical,
    val stepDoneHorizontalAlignment: Alignment.Horizontal,
    val stepDoneVerticalArrangement: Arrangement.Vertical,
    val stepDoneBorderRadius: CornerRadii,
    val stepDoneBorder: Dp,
    val iconCheckmarkWidth: Dp,
    val iconCheckmarkHeight: Dp,
    val descriptionTextTextStyle: RaddTextStyle,
    val descriptionTextTextAlign: TextAlign,
    val textNumberTextStyle: RaddTextStyle,
    val textNumberTextAlign: TextAlign,
)
