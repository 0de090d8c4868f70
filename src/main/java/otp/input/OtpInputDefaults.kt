package otp.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.theme2.Dimens

/**
 * Default token values for the [OtpInput] organism component.
 */
private val defaultTokens = OtpInputTokens(
    gap = Dimens.fineGapWide,
    verticalAlignment = Alignment.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Top,
    inputContainerGap = Dimens.fineInsetLarge,
    inputContainerVerticalAlignment = Alignment.Top,
    inputContainerHorizontalAlignment = Alignment.Start,
    inputContainerHorizontalArrangement = Arrangement.Start,
)

/**
 * The default [OtpInputTokens] instance for the OTP Input component.
 */
val otpInputTokens = defaultTokens
