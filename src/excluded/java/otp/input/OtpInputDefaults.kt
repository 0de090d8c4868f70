package otp.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.theme2.Dimens

/**
 * Default token values for the [OtpInput] organism component.
 */
private val defaultTokens = OtpInputTokens(
    gap = Dimens.fineGapWide,
    verticalAlignment = Alignment.l(),
    horizontalAlignment = Alignment.g(),
    verticalArrangement = Arrangement.g(),
    inputContainerGap = Dimens.fineInsetLarge,
    inputContainerVerticalAlignment = Alignment.l(),
    inputContainerHorizontalAlignment = Alignment.k(),
    inputContainerHorizontalArrangement = Arrangement.f(),
)

/**
 * The default [OtpInputTokens] instance for the OTP Input component.
 */
val otpInputTokens = defaultTokens
