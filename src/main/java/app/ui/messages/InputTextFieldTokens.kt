package app.ui.messages

import androidx.compose.ui.unit.Dp as i_2
import androidx.compose.ui.Alignment as c_2
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle as TextStyleToken
import androidx.compose.foundation.layout.Arrangement as b_2
import androidx.compose.ui.text.style.TextAlign as j_2
import androidx.compose.ui.text.style.TextOverflow as u_2

/**
 * Holds the full set of layout and text tokens for one input text field, with no defaults, so
 * every property must be supplied on construction. Many neighbouring parameters share a type (most
 * sizes and gaps are i_2, the alignments repeat c_2.Vertical and c_2.Horizontal, and most text properties are
 * TextStyleToken or j_2), so a positional call with two of them swapped still compiles and only
 * shows up as wrong layout; pass them by name. Because this is a data class, equals and hashCode
 * compare all properties, so two instances built from identical values are equal, and copy can
 * replace a single token while keeping the rest. Several properties come in variants that differ
 * only by a suffix, such as the Standard, Informative and Error border values or the Placeholder
 * and Filled text styles, and each variant is stored as its own independent property.
 */
public data class InputTextFieldTokens (
    public val gap: i_2,
    public val verticalAlignment: c_2.Vertical,
    public val horizontalAlignment: c_2.Horizontal,
    public val verticalArrangement: b_2.Vertical,
    public val supportTextPadding: PaddingValues,
    public val supportTextVerticalAlignment: c_2.Vertical,
    public val supportTextHorizontalAlignment: c_2.Horizontal,
    public val supportTextHorizontalArrangement: b_2.Horizontal,
    public val inputFieldPadding: PaddingValues,
    public val inputFieldBorderRadius: CornerRadii,
    public val inputFieldBorderModeStandard: i_2,
    public val inputFieldBorderModeInformative: i_2,
    public val inputFieldBorderModeError: i_2,
    public val inputFieldMinHeight: i_2,
    public val inputFieldVerticalAlignment: c_2.Vertical,
    public val inputFieldHorizontalAlignment: c_2.Horizontal,
    public val inputFieldHorizontalArrangement: b_2.Horizontal,
    public val contentGap: i_2,
    public val contentPadding: PaddingValues,
    public val contentVerticalAlignment: c_2.Vertical,
    public val contentHorizontalAlignment: c_2.Horizontal,
    public val contentVerticalArrangement: b_2.Vertical,
    public val iconContainerPadding: PaddingValues,
    public val iconContainerWidth: i_2,
    public val iconContainerHeight: i_2,
    public val iconContainerVerticalAlignment: c_2.Vertical,
    public val iconContainerHorizontalAlignment: c_2.Horizontal,
    public val iconContainerHorizontalArrangement: b_2.Horizontal,
    public val eyebrowGap: i_2,
    public val eyebrowVerticalAlignment: c_2.Vertical,
    public val eyebrowHorizontalAlignment: c_2.Horizontal,
    public val eyebrowHorizontalArrangement: b_2.Horizontal,
    public val inputGap: i_2,
    public val inputVerticalAlignment: c_2.Vertical,
    public val inputHorizontalAlignment: c_2.Horizontal,
    public val inputHorizontalArrangement: b_2.Horizontal,
    public val cursorGroupHeight: i_2,
    public val cursorGroupVerticalAlignment: c_2.Vertical,
    public val cursorGroupHorizontalAlignment: c_2.Horizontal,
    public val cursorGroupHorizontalArrangement: b_2.Horizontal,
    public val cursorGroupGapPlaceholderModeStandard: i_2,
    public val rightIconValueWidth: i_2,
    public val rightIconValueHeight: i_2,
    public val leftIconValueWidth: i_2,
    public val leftIconValueHeight: i_2,
    public val counterTextStyle: TextStyleToken,
    public val counterTextAlign: j_2,
    public val counterWidth: i_2,
    public val labelTextStyle: TextStyleToken,
    public val labelTextStylePlaceholder: TextStyleToken,
    public val labelTextStyleFilled: TextStyleToken,
    public val labelTextAlign: j_2,
    public val labelTextOverflow: u_2,
    public val requiredTextStyle: TextStyleToken,
    public val requiredTextStylePlaceholder: TextStyleToken,
    public val requiredTextStyleFilled: TextStyleToken,
    public val requiredTextAlign: j_2,
    public val prefixTextStyle: TextStyleToken,
    public val prefixTextAlign: j_2,
    public val suffixTextStyle: TextStyleToken,
    public val suffixTextAlign: j_2,
    public val inputValueTextStyle: TextStyleToken,
    public val inputValueTextStylePlaceholderFilled: TextStyleToken,
    public val inputValueTextAlign: j_2,
    public val inputValueTextAlignPlaceholderFilled: j_2,
    public val inputValueTextOverflow: u_2,
    public val inputValueTextOverflowPlaceholderFilled: u_2,
    public val placeholderTextStylePlaceholder: TextStyleToken,
    public val placeholderTextAlignPlaceholder: j_2,
    public val placeholderTextOverflowPlaceholder: u_2
)
