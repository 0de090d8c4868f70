package otp.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.Dimens
import app.theme2.Typography

/** Size, shape and text tokens of one OTP digit box, read by OtpItemInputStyle.resolve. */
data class OtpItemInputTokens(
    val leadingGap: Dp,
    val trailingGap: Dp,
    val verticalGap: Dp,
    val labelGap: Dp,
    val supportingGap: Dp,
    val containerStyle: PaddingValues,
    val textColors: CornerRadii,
    val indicatorGap: Dp,
    val verticalAlignment: Alignment.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val horizontalArrangement: Arrangement.Horizontal,
    val fontStyle: TextAlign,
    val trailingIcon: RaddTextStyle,
    val iconFontStyle: TextAlign,
    val leadingIcon: RaddTextStyle,
)

/** A 48 by 56 box with a hairline border, the digit centred in it; a masked digit is a 12 dp dot. */
val otpItemInputTokens = OtpItemInputTokens(
    leadingGap = Dimens.fineGap,
    trailingGap = 48.dp,
    verticalGap = 56.dp,
    labelGap = 12.dp,
    supportingGap = 12.dp,
    containerStyle = PaddingValues(Dimens.noOffset),
    textColors = CornerRadii(Dimens.smallGap),
    indicatorGap = Dimens.hairlineWidth,
    verticalAlignment = Alignment.CenterVertically,
    horizontalAlignment = Alignment.CenterHorizontally,
    horizontalArrangement = Arrangement.Center,
    fontStyle = TextAlign.Center,
    trailingIcon = Typography.heading2,
    iconFontStyle = TextAlign.Center,
    leadingIcon = Typography.heading2,
)
