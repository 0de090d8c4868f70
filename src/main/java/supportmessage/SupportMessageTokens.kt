package supportmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.shadow.RaddTextStyle

/**
 * Stores style properties for [SupportMessage].
 */
data class SupportMessageTokens(
    /**
     * The gap between the children of the row.
     */
    val gap: Dp,

    /**
     * The vertical alignment of the children of the row.
     */
    val verticalAlignment: Alignment.Vertical,

    /**
     * The horizontal alignment of the children of the row.
     */
    val horizontalAlignment: Alignment.Horizontal,

    /**
     * The horizontal arrangement of the children of the row.
     */
    val horizontalArrangement : Arrangement.Horizontal,

    val informationWidthTypeInformative: Dp,

    val informationHeightTypeInformative: Dp,

    val errorWidthTypeError: Dp,

    val errorHeightTypeError: Dp,

    val successWidthTypeSuccess: Dp,

    val successHeightTypeSuccess: Dp,

    /**
     * Text style of label
     */
    val labelTextStyle: RaddTextStyle,

    val labelTextAlign: TextAlign,
)
