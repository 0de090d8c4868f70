package app.ui.messages

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Holds the full set of layout and text tokens for one input text field, with no defaults, so
 * every property must be supplied on construction. Many neighbouring parameters share a type (most
 * sizes and gaps are Dp, the alignments repeat Alignment.Vertical and Alignment.Horizontal, and most text properties are
 * RaddTextStyle or TextAlign), so a positional call with two of them swapped still compiles and only
 * shows up as wrong layout; pass them by name. Because this is a data class, equals and hashCode
 * compare all properties, so two instances built from identical values are equal, and copy can
 * replace a single token while keeping the rest. Several properties come in variants that differ
 * only by a suffix, such as the Standard, Informative and Error border values or the Placeholder
 * and Filled text styles, and each variant is stored as its own independent property.
 */
public data class InputTextFieldTokens (
    public val gap: Dp,
    public val verticalAlignment: Alignment.Vertical,
    public val horizontalAlignment: Alignment.Horizontal,
    public val verticalArrangement: Arrangement.Vertical,
    public val supportTextPadding: PaddingValues,
    public val supportTextVerticalAlignment: Alignment.Vertical,
    public val supportTextHorizontalAlignment: Alignment.Horizontal,
    public val supportTextHorizontalArrangement: Arrangement.Horizontal,
    public val inputFieldPadding: PaddingValues,
    public val inputFieldBorderRadius: CornerRadii,
    public val inputFieldBorderModeStandard: Dp,
    public val inputFieldBorderModeInformative: Dp,
    public val inputFieldBorderModeError: Dp,
    public val inputFieldMinHeight: Dp,
    public val inputFieldVerticalAlignment: Alignment.Vertical,
    public val inputFieldHorizontalAlignment: Alignment.Horizontal,
    public val inputFieldHorizontalArrangement: Arrangement.Horizontal,
    public val contentGap: Dp,
    public val contentPadding: PaddingValues,
    public val contentVerticalAlignment: Alignment.Vertical,
    public val contentHorizontalAlignment: Alignment.Horizontal,
    public val contentVerticalArrangement: Arrangement.Vertical,
    public val iconContainerPadding: PaddingValues,
    public val iconContainerWidth: Dp,
    public val iconContainerHeight: Dp,
    public val iconContainerVerticalAlignment: Alignment.Vertical,
    public val iconContainerHorizontalAlignment: Alignment.Horizontal,
    public val iconContainerHorizontalArrangement: Arrangement.Horizontal,
    public val eyebrowGap: Dp,
    public val eyebrowVerticalAlignment: Alignment.Vertical,
    public val eyebrowHorizontalAlignment: Alignment.Horizontal,
    public val eyebrowHorizontalArrangement: Arrangement.Horizontal,
    public val inputGap: Dp,
    public val inputVerticalAlignment: Alignment.Vertical,
    public val inputHorizontalAlignment: Alignment.Horizontal,
    public val inputHorizontalArrangement: Arrangement.Horizontal,
    public val cursorGroupHeight: Dp,
    public val cursorGroupVerticalAlignment: Alignment.Vertical,
    public val cursorGroupHorizontalAlignment: Alignment.Horizontal,
    public val cursorGroupHorizontalArrangement: Arrangement.Horizontal,
    public val cursorGroupGapPlaceholderModeStandard: Dp,
    public val rightIconValueWidth: Dp,
    public val rightIconValueHeight: Dp,
    public val leftIconValueWidth: Dp,
    public val leftIconValueHeight: Dp,
    public val counterTextStyle: RaddTextStyle,
    public val counterTextAlign: TextAlign,
    public val counterWidth: Dp,
    public val labelTextStyle: RaddTextStyle,
    public val labelTextStylePlaceholder: RaddTextStyle,
    public val labelTextStyleFilled: RaddTextStyle,
    public val labelTextAlign: TextAlign,
    public val labelTextOverflow: TextOverflow,
    public val requiredTextStyle: RaddTextStyle,
    public val requiredTextStylePlaceholder: RaddTextStyle,
    public val requiredTextStyleFilled: RaddTextStyle,
    public val requiredTextAlign: TextAlign,
    public val prefixTextStyle: RaddTextStyle,
    public val prefixTextAlign: TextAlign,
    public val suffixTextStyle: RaddTextStyle,
    public val suffixTextAlign: TextAlign,
    public val inputValueTextStyle: RaddTextStyle,
    public val inputValueTextStylePlaceholderFilled: RaddTextStyle,
    public val inputValueTextAlign: TextAlign,
    public val inputValueTextAlignPlaceholderFilled: TextAlign,
    public val inputValueTextOverflow: TextOverflow,
    public val inputValueTextOverflowPlaceholderFilled: TextOverflow,
    public val placeholderTextStylePlaceholder: RaddTextStyle,
    public val placeholderTextAlignPlaceholder: TextAlign,
    public val placeholderTextOverflowPlaceholder: TextOverflow
)
