package otp.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * Design tokens for the [OtpInput] organism component.
 *
 * Defines gaps, alignment, and arrangement for both the vertical stack and the inner
 * horizontal container of OTP input items.
 *
 * @property gap Gap of the outer vertical stack (fineGapWide).
 * @property verticalAlignment Vertical alignment of the outer stack.
 * @property horizontalAlignment Horizontal alignment of the outer stack.
 * @property verticalArrangement Vertical arrangement of the outer stack.
 * @property inputContainerGap Gap of the input items container.
 * @property inputContainerVerticalAlignment Vertical alignment of the input items inside the container.
 * @property inputContainerHorizontalAlignment Horizontal alignment of the input items inside the container.
 * @property inputContainerHorizontalArrangement Arrangement of input items inside the container.
 */
data class OtpInputTokens(
    // Outer vertical column
    val gap: Dp,
    val verticalAlignment: Alignment.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    // Inner horizontal row (OTP input items)
    val inputContainerGap: Dp,
    val inputContainerVerticalAlignment: Alignment.Vertical,
    val inputContainerHorizontalAlignment: Alignment.Horizontal,
    val inputContainerHorizontalArrangement: Arrangement.Horizontal,
)
